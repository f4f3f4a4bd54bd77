/*
 * Lists business districts by name in item_area rows and highlights the entries whose id equals
 * selectId.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;

import java.util.List;

public class AreaDialogAdapter extends BaseQuickAdapter<BusinessDistrictListEntity, BaseViewHolder> {
    /**
     * An id, not a position: with the default 0, only an entry whose id is 0 would start
     * highlighted.
     */
    public int selectId = 0;

    public AreaDialogAdapter(List<BusinessDistrictListEntity> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDistrictListEntity item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getName());

        // Both branches set the state, so recycled rows drop a previous highlight.
        if (item.getId()==selectId) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
