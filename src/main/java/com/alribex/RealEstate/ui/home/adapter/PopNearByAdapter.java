/*
 * Lists nearby-filter entries in item_pop_nearby rows and marks the single row whose id equals the
 * public selectId by setting its title TextView selected.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;

import java.util.List;

public class PopNearByAdapter extends BaseQuickAdapter<BusinessDistrictListEntity, BaseViewHolder> {

    /**
     * Id of the highlighted entry, 0 by default; read only during binding, so a new value shows
     * after the adapter is refreshed.
     */
    public int selectId = 0;

    public PopNearByAdapter(List<BusinessDistrictListEntity> data) {
        super(R.layout.item_pop_nearby, data);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessDistrictListEntity item) {
        TextView txt_title = helper.getView(R.id.txt_title);

        txt_title.setText(item.getName());

        if (item.getId() == selectId) {
            txt_title.setSelected(true);
        } else {
            txt_title.setSelected(false);
        }
    }
}
