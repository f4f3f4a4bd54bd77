/*
 * Renders option entries by name in item_grade rows, marking a row selected exactly when its
 * entry's isSelect flag is set; changes show after the flags are updated and the rows rebind.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.util.List;

public class GradeAdapter extends BaseQuickAdapter<OptionsItemEntity, BaseViewHolder> {
    public GradeAdapter(List<OptionsItemEntity> data) {
        super(R.layout.item_grade, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsItemEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getName());
        // The explicit false branch clears selection left over on a recycled view.
        if(item.isSelect()) {
            txt_title.setSelected(true);
        }else {
            txt_title.setSelected(false);
        }

    }
}
