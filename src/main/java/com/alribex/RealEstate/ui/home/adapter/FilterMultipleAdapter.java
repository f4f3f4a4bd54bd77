/*
 * Renders filter options as chips in item_multiple_attr rows, showing each option's type text and
 * marking it selected from its own select flag. Because each row reads only its own flag, several
 * options can show as selected at once.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class FilterMultipleAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {

    public FilterMultipleAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_multiple_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView textView = helper.getView(R.id.tv_name);

        textView.setText(item.getType());
        // Setting both states keeps a recycled row from carrying over a previous selection.
        if(item.isSelect()){
            textView.setSelected(true);
        }else{
            textView.setSelected(false);
        }
    }
}
