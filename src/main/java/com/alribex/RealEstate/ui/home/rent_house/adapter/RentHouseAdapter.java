/*
 * Shows one item_rent_house row per string and binds none of the string's data.
 */
package com.alribex.RealEstate.ui.home.rent_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class RentHouseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RentHouseAdapter(List<String> data) {
        super(R.layout.item_rent_house, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String string) {
        // Registers sl as a child click target, so taps on it reach the adapter's child click
        // listener along with this row's position.
        helper.addOnClickListener(R.id.sl);
    }
}
