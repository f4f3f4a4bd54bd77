/*
 * Renders each CellEntity as one item_community_name row.
 */
package com.alribex.RealEstate.ui.home.sell_rent.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;

import java.util.List;

/**
 * Communities that match the typed name: name, address line and how many listings it holds.
 */
public class CommunityNameAdapter extends BaseQuickAdapter<CellEntity, BaseViewHolder> {

    public CommunityNameAdapter(List<CellEntity> data) {
        super(R.layout.item_community_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CellEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_info, item.getTitle());
        // tv_num is visible only when count is non-empty, but its text is set either way: count
        // "12" gives 12套, and an empty count leaves the view hidden.
        helper.setGone(R.id.tv_num, !TextUtils.isEmpty(item.getCount()));
        helper.setText(R.id.tv_num, item.getCount() + "套");
    }
}
