/*
 * Renders detail-page tag strings, treating position 0 as a sale-status chip at 13dip. That chip
 * gets primary text on a red background when the text is exactly "在售", and white text on
 * shape_99_2 otherwise. All later positions are 11dip chips in the ordinary characteristic style,
 * whatever their text.
 */
package com.alribex.RealEstate.ui.home.new_house.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

/**
 * 新房详情标签适配器adpater
 *
 * @PackageName com.alribex.RealEstate.ui.home.new_house.adapter
 */

public class NewHouseDetailCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NewHouseDetailCharacteristicAdapter(List<String> data) {
        super(R.layout.item_new_characteristic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = helper.getView(R.id.txt_title);
        tv.setText(item);
        // The position, not the text, decides the status styling, so the caller's first list entry
        // is always drawn as the status chip.
        if (helper.getAdapterPosition() == 0) {
            if (item.equals("在售")) {
                tv.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                helper.getView(R.id.ll).setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic_red_new));
            } else {
                tv.setTextColor(mContext.getResources().getColor(R.color.white));
                helper.getView(R.id.ll).setBackground(mContext.getResources().getDrawable(R.drawable.shape_99_2));
            }
            // Text size is set in both branches because a recycled view that was once position 0
            // would otherwise keep 13dip.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
            helper.getView(R.id.ll).setBackground(mContext.getResources().getDrawable(R.drawable.shape_item_characteristic));
        }

    }
}
