/*
 * Binds each CellEntity.ListBean to item_house_number_body, writing its name into tv_house_number
 * and choosing one of two text colours from its is value.
 */
package com.alribex.RealEstate.ui.mine.house_agent.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;

import java.util.List;

public class HouseNumberBodyAdapter extends BaseQuickAdapter<CellEntity.ListBean, BaseViewHolder> {

    public HouseNumberBodyAdapter(List<CellEntity.ListBean> data) {
        super(R.layout.item_house_number_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CellEntity.ListBean item) {
        TextView tv = helper.getView(R.id.tv_house_number);
        helper.setText(R.id.tv_house_number, item.getName());
        // Only the exact string "1" picks colorTxt33, and null, "0" or anything else gets
        // colorTxt99. Calling equals on the literal keeps a null is from throwing.
        if ("1".equals(item.getIs())){
            tv.setTextColor(mContext.getResources().getColor(R.color.colorTxt33));
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.colorTxt99));
        }
    }
}
