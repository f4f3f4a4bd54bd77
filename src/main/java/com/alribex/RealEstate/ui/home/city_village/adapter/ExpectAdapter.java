/*
 * Shows option chips in item_expect whose selected state normally follows each entry's isSelect
 * flag. The last two rows are the exception: their state is driven by the public sex code instead.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionsItemEntity;

import java.util.List;

public class ExpectAdapter extends BaseQuickAdapter<OptionsItemEntity, BaseViewHolder> {
    /**
     * Gender code read at bind time. "2" selects the last row and "1" the second-to-last. Any
     * other value, null included, leaves both unselected. Rows must be rebound after it changes.
     */
    public String sex;
    public ExpectAdapter(List<OptionsItemEntity> data,String sex) {
        super(R.layout.item_expect, data);
        this.sex =sex;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionsItemEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item.getName());
        // Adapter positions are compared with data indices. With five entries, row 4 follows sex
        // "2" and row 3 follows sex "1", and their isSelect flags are ignored.
        if(helper.getAdapterPosition() == getData().size()-1){
            if("2".equals(sex)){
                txt_title.setSelected(true);
            }else {
                txt_title.setSelected(false);
            }
        }else if(helper.getAdapterPosition() == getData().size()-2){
            if("1".equals(sex)){
                txt_title.setSelected(true);
            }else {
                txt_title.setSelected(false);
            }
        }else if(item.isSelect()) {
            txt_title.setSelected(true);
        }else {
            txt_title.setSelected(false);
        }

    }
}
