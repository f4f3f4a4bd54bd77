/*
 * Binds business-district entries into item_pop_area_body rows, each showing a name and a select
 * icon. Selection is held in each item's isSelect flag, so changing it means updating the flags
 * and then refreshing the adapter.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;

import java.util.List;

public class CommunityPopAreaBodyAdapter extends BaseQuickAdapter<BusinessDistrictListEntity.ListBean, BaseViewHolder> {

    public int selectPos = 0;

    public CommunityPopAreaBodyAdapter(List<BusinessDistrictListEntity.ListBean> data) {
        super(R.layout.item_pop_area_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDistrictListEntity.ListBean item) {

        TextView textView = helper.getView(R.id.txt_title);
        ImageView ivSelect = helper.getView(R.id.iv_select);


        textView.setText(item.getName());

        // An id of 0 hides the icon, so that entry shows only its text. Every other id shows the
        // icon.
        if(item.getId() == 0){
            ivSelect.setVisibility(View.GONE);
        }else{
            ivSelect.setVisibility(View.VISIBLE);
        }
        // The text and the icon take the same selected state, so both selectors switch together.
        // Both branches are set so that recycled rows drop an old selection.
        if(item.isSelect()){
            textView.setSelected(true);
            ivSelect.setSelected(true);
        }else{
            textView.setSelected(false);
            ivSelect.setSelected(false);
        }
    }
}
