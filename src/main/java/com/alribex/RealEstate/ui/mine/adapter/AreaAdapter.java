/*
 * Shows area titles in item_area rows and marks the one row whose adapter position equals
 * selectPos as selected.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.AreaEntity;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    /**
     * Position 0 by default, so the first row starts highlighted; the caller changes it and
     * refreshes the list to move the highlight.
     */
    public int selectPos = 0;

    public AreaAdapter(List<AreaEntity> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getTitle());

        // Every row is set one way or the other, so a reused row never keeps an old selected
        // state.
        if (selectPos==helper.getAdapterPosition()) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
