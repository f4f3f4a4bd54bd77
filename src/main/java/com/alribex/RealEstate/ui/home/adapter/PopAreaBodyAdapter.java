/*
 * Binds one district's ListBean entries into item_pop_area_body rows with a title and a check
 * mark. The title falls back to title when name is null or empty, the mark is hidden for id 0, and
 * each entry's own isSelect flag sets the selected state of both views together.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;

import java.util.List;

public class PopAreaBodyAdapter extends BaseQuickAdapter<BusinessDistrictListEntity.ListBean, BaseViewHolder> {

    public PopAreaBodyAdapter(List<BusinessDistrictListEntity.ListBean> data) {
        super(R.layout.item_pop_area_body, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessDistrictListEntity.ListBean item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (!TextUtils.isEmpty(item.getName())) {
            txt_title.setText(item.getName());
        } else {
            txt_title.setText(item.getTitle());
        }
        // An id of 0 removes the check mark from the layout (GONE), while that row's text still
        // shows and still follows isSelect.
        if (item.getId() == 0) {
            iv_select.setVisibility(View.GONE);
        } else {
            iv_select.setVisibility(View.VISIBLE);
        }
        if (item.isSelect()) {
            txt_title.setSelected(true);
            iv_select.setSelected(true);
        } else {
            txt_title.setSelected(false);
            iv_select.setSelected(false);
        }
    }
}
