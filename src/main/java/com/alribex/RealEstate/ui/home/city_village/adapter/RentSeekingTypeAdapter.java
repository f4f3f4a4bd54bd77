package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.util.List;

public class RentSeekingTypeAdapter extends BaseQuickAdapter<OptionsItemEntity, BaseViewHolder> {
    public RentSeekingTypeAdapter(List<OptionsItemEntity> data) {
        super(R.layout.item_rent_seeking_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsItemEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getName());
        if(item.isSelect()) {
            txt_title.setSelected(true);
        }else {
            txt_title.setSelected(false);
        }
        // Gray items are drawn at half opacity but still show their own selected state. Alpha is
        // reset to 1 so recycled rows are not left faded.
        if(item.isGray()) {
            txt_title.setAlpha(0.5f);
        }else {
            txt_title.setAlpha(1f);
        }
    }
}
