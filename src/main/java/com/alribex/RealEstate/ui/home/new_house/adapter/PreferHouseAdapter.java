/*
 * Maps strings to item_preferred_house rows without ever reading the string; convert only toggles
 * the divider v, hiding it on the last row.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class PreferHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PreferHouseAdapter(List<String> data) {
        super(R.layout.item_preferred_house, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // With four items only position 3 hides v; the else branch restores it on recycled rows.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
    }
}
