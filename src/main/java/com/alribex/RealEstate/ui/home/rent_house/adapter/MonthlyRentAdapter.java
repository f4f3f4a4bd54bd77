/*
 * Lays out one item_monthly_rent row per string; it ignores the string and only shows or hides
 * view v by position.
 */
package com.alribex.RealEstate.ui.home.rent_house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class MonthlyRentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MonthlyRentAdapter(List<String> data) {
        super(R.layout.item_monthly_rent, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String string) {
        // With 5 items, position 4 is the last one, so setGone(false) hides v there, while rows 0
        // to 3 show it.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.v, false);
        } else {
            helper.setGone(R.id.v, true);
        }
    }
}
