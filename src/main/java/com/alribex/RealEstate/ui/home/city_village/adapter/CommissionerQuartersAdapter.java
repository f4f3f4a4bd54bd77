/*
 * Shows each string as plain text in the txt_content view of item_quarters, one row per entry,
 * with no selection state or click handling.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class CommissionerQuartersAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CommissionerQuartersAdapter(List<String> data) {
        super(R.layout.item_quarters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView txt_content = helper.getView(R.id.txt_content);
        txt_content.setText(item);

    }
}
