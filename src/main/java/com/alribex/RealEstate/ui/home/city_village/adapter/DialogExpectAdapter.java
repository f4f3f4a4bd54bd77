/*
 * Shows option entries by name in item_rental_room rows and copies each entry's isSelect flag to
 * the view's selected state; new selections appear only after the flags change and rows rebind.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.util.List;

public class DialogExpectAdapter extends BaseQuickAdapter<OptionsItemEntity, BaseViewHolder> {
    public DialogExpectAdapter(List<OptionsItemEntity> data) {
        super(R.layout.item_rental_room, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OptionsItemEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getName());
        // Setting false explicitly matters because a reused view may still be selected from an
        // earlier row.
        if(item.isSelect()) {
            txt_title.setSelected(true);
        }else {
            txt_title.setSelected(false);
        }

    }
}
