/*
 * Binds each OptionsItemEntity's name and marks tv_name selected according to isSelect.
 */
package com.alribex.RealEstate.ui.home.sell_rent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.util.List;

/**
 * 房屋设施（多选），选中的条目高亮
 */
public class FacilitiesAdapter extends BaseQuickAdapter<OptionsItemEntity, BaseViewHolder> {
    public FacilitiesAdapter(List<OptionsItemEntity> data) {
        super(R.layout.item_facilities, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsItemEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // setSelected runs on every bind with true or false, so recycled rows never keep another
        // item's state; a change to isSelect shows only after the row is rebound.
        helper.getView(R.id.tv_name).setSelected(item.isSelect());
    }
}
