/*
 * Shows area titles in item_area_body rows and marks the row whose adapter position matches
 * selectPos as selected.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.AreaEntity;

import java.util.List;

public class AreaBodyAdapter extends BaseQuickAdapter<AreaEntity, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until the caller sets another position and
     * refreshes.
     */
    public int selectPos = 0;

    public AreaBodyAdapter(List<AreaEntity> data) {
        super(R.layout.item_area_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaEntity item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getTitle());
        // Both branches set the state explicitly, because recycled rows would otherwise carry over
        // a previous highlight.
        if (selectPos==helper.getAdapterPosition()) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }
    }
}
