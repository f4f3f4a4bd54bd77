/*
 * Lists SalesManHomeEntity.QuartersBean entries by name, putting each name into txt_content of an
 * item_quarters row.
 */
package com.alribex.RealEstate.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;

import java.util.List;

public class AgentQuartersAdapter extends BaseQuickAdapter<SalesManHomeEntity.QuartersBean, BaseViewHolder> {

    public AgentQuartersAdapter(List<SalesManHomeEntity.QuartersBean> data) {
        super(R.layout.item_quarters, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SalesManHomeEntity.QuartersBean item) {

        // Only the name is bound, and it is rewritten on every bind, so a recycled row always
        // shows its current item's text.
        TextView textView = helper.getView(R.id.txt_content);
        textView.setText(item.getName());
    }
}
