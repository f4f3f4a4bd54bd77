/*
 * Renders filter options in the item_multiple_attr_year layout, showing each option's type text
 * and selecting it from the item's own select flag. Any number of items may be flagged, and each
 * row mirrors only its own item.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class FilterPriceYearAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {

    public FilterPriceYearAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_multiple_attr_year, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView textView = helper.getView(R.id.tv_name);

        textView.setText(item.getType());
        // The selected state is reset on every bind, so recycled rows match their current item.
        if(item.isSelect()){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
    }
}
