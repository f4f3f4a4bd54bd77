/*
 * Renders single-choice filter options in item_filter_type rows. The row whose id equals the
 * adapter's stored id gets selected text and a visible image. Callers set the id with setId and
 * then refresh the adapter so that convert reapplies the match to every row.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.util.List;

public class FilterTypeAdapter extends BaseQuickAdapter<FilterTypeEntity, BaseViewHolder> {

    /**
     * This defaults to empty, so before setId is called a row matches only if its item's id is
     * also empty.
     */
    public String id = "";
    public FilterTypeAdapter(List<FilterTypeEntity> data) {
        super(R.layout.item_filter_type, data);
    }
    public void setId(String id){
        this.id = id;
    }


    @Override
    protected void convert(BaseViewHolder helper, FilterTypeEntity item) {
        TextView textView = helper.getView(R.id.tv_name);
        ImageView imageView = helper.getView(R.id.iv);

        textView.setText(item.getType());
        // getId() must not return null, because equals is called on it. A null id throws
        // NullPointerException. The image is GONE rather than invisible, so unmatched rows take no
        // space for it.
        if(item.getId().equals(this.id)){
            textView.setSelected(true);
            imageView.setVisibility(View.VISIBLE);
        }else{
            textView.setSelected(false);
            imageView.setVisibility(View.GONE);
        }
    }
}
