package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

/**
 * The highlight follows each item's select flag rather than a position, so the caller decides
 * whether one row or several are selected.
 */
public class MeasureAdapter extends  BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {
    public MeasureAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_mine_measure, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getType());

        if (item.isSelect()) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
