/*
 * Renders each string in a list as a tag chip in item_village_characteristic, styling one specific
 * label differently from the rest; MyPostAdapter builds one of these for each row's labels.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

public class CityVillageCharacteristicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CityVillageCharacteristicAdapter(List<String> data) {
        super(R.layout.item_village_characteristic, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        // Only the exact label 有中介费 gets the theme background and primary text colour; the else
        // branch restores the default look because a recycled view keeps the last row's styling.
        if(item.equals("有中介费")){
            txt_title.setBackgroundResource(R.drawable.shape_theme_2);
            txt_title.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            txt_title.setBackgroundResource(R.drawable.shape_item_characteristic);
            txt_title.setTextColor(mContext.getResources().getColor(R.color.color_characteristic));
        }
        txt_title.setText(item);
    }
}
