/*
 * Maps a list of strings to item_new_house rows; convert binds nothing, so every row shows the
 * inflated layout unchanged and its string is never read.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class NewHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewHouseAdapter(List<String> data) {
        super(R.layout.item_new_house, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
