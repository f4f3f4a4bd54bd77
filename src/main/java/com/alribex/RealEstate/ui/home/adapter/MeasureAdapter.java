/*
 * Binds filter options to item_mine_measure rows, each showing the option's type text with the
 * TextView's selected state taken from its isSelect flag, so a toggle means updating the entity
 * and refreshing the adapter.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class MeasureAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {
    public MeasureAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_mine_measure, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, FilterTypeEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);

        txt_title.setText(item.getType());

        // Both branches set the state because the TextView may come from a recycled row that was
        // selected before.
        if (item.isSelect()) {
            txt_title.setSelected(true);
        } else {
            txt_title.setSelected(false);
        }
    }
}
