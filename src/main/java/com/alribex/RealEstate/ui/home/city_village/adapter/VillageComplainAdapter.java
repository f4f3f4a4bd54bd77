/*
 * Lists complaint options and marks at most one row selected, chosen by the shared selectPos index
 * rather than by per-item flags.
 */
package com.alribex.RealEstate.ui.home.city_village.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;

import java.util.List;

/**
 * 小区投诉弹框选项
 **/
public class VillageComplainAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Adapter position of the chosen option. -1 matches no row, so nothing starts selected. A new
     * value shows only once the rows are rebound.
     */
    public int selectPos = -1;

    public VillageComplainAdapter(List<String> data) {
        super(R.layout.item_village_complain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView txt_title = helper.getView(R.id.txt_title);
        txt_title.setText(item);
        if (helper.getAdapterPosition()==selectPos) {
            txt_title.setSelected(true);
        }else {
            txt_title.setSelected(false);
        }

    }
}
