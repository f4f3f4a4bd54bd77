/*
 * Shows room card titles in item_first_set rows and highlights the row whose adapter position
 * equals selectPos.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.RoomCardItemEntity;

import java.util.List;

public class FirstSetAdapter extends BaseQuickAdapter<RoomCardItemEntity, BaseViewHolder> {
    /**
     * -1 starts with no row highlighted; the caller assigns a position and refreshes to show a
     * choice.
     */
    public int selectPos = -1;

    public FirstSetAdapter(List<RoomCardItemEntity> data) {
        super(R.layout.item_first_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomCardItemEntity item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getTitle());

        // Both branches set the state, so a recycled row never keeps a stale highlight.
        if (selectPos==helper.getAdapterPosition()) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
