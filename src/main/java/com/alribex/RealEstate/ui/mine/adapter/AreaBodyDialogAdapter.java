/*
 * Lists business district entries by name in item_area_body rows, selecting by entry id rather
 * than row position.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;

import java.util.List;

public class AreaBodyDialogAdapter extends BaseQuickAdapter<BusinessDistrictListEntity.ListBean, BaseViewHolder> {
    /**
     * Holds an entry id, not a position, so the highlight follows the entry even when the list is
     * reordered or filtered.
     */
    public int selectId = 0;

    public AreaBodyDialogAdapter(List<BusinessDistrictListEntity.ListBean> data) {
        super(R.layout.item_area_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessDistrictListEntity.ListBean item) {
        TextView view=(TextView) helper.getView(R.id.txt_title);
        view.setText(item.getName());
        // Only rows whose id equals selectId are marked; if no entry carries that id, nothing is
        // highlighted.
        if (item.getId()==selectId) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }
    }
}
