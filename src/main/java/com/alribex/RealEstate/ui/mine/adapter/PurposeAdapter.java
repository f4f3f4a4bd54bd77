/*
 * Shows filter types as a single-select list. A row is marked selected when its adapter position
 * equals selectPos.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class PurposeAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {

    /**
     * -1 means nothing is selected. The caller must set this and refresh the adapter, because the
     * adapter never changes it itself.
     */
    public int selectPos = -1;

    public PurposeAdapter(@Nullable List<FilterTypeEntity> data) {
        super(R.layout.item_multiple_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getType());
        if (selectPos == helper.getAdapterPosition()) {
            tvName.setSelected(true);
        } else {
            tvName.setSelected(false);
        }
    }
}
