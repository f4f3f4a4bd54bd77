/*
 * Lists matched salespeople by nickname in item_complain_search rows.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.GetSalesManEntity;

import java.util.List;

public class ComplainSearchAdapter extends BaseQuickAdapter<GetSalesManEntity, BaseViewHolder> {
    public ComplainSearchAdapter(List<GetSalesManEntity> data) {
        super(R.layout.item_complain_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetSalesManEntity item) {
        // Only the nickname is shown; any other entity fields play no part in the row.
        helper.setText(R.id.tv_name, item.getNickname());

    }
}
