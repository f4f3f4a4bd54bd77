/*
 * Binds a list of strings to rows of the second-hand house layout. The string itself is never
 * shown; each row only registers its sl view for child clicks, so the adapter's child-click
 * listener gets taps on it.
 */
package com.alribex.RealEstate.ui.home.second_hand.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

/**
 * 二手房
 */
public class SecondHandHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SecondHandHouseAdapter(List<String> data) {
        super(R.layout.item_second_hand_house, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.sl);
    }
}
