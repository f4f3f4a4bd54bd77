/*
 * Shows each string in tv_content of item_new_house_tip: it sets the text, then passes the view,
 * the same string and the value 15 to DensityUtil.SJ.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DensityUtil;

import java.util.List;

public class NewHouseTipAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NewHouseTipAdapter(List<String> data) {
        super(R.layout.item_new_house_tip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
        DensityUtil.SJ(mContext, (TextView) helper.getView(R.id.tv_content), item, 15);
    }
}
