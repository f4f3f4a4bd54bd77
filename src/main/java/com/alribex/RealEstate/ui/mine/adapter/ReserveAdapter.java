/*
 * Shows reservations grouped per date. Each row holds the date, a nested vertical list of that
 * date's entries drawn by ReserveBodyAdapter, and a formatted total.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;

import java.util.List;

public class ReserveAdapter extends BaseQuickAdapter<ReserveListEntity, BaseViewHolder> {

    public ReserveAdapter(@Nullable List<ReserveListEntity> data) {
        super(R.layout.item_reserve, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListEntity item) {

        helper.setText(R.id.tv_date, item.getTime());
        RecyclerView rv = helper.getView(R.id.rv);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the previous group's entries.
        ReserveBodyAdapter bodyAdapter = new ReserveBodyAdapter(item.getList());

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(bodyAdapter);

        // The total is turned into text to fill the placeholder in reserve_total_num; for example,
        // a total of 3 becomes "3".
        String num = "" + item.getTotal();
        helper.setText(R.id.tv_total, mContext.getString(R.string.reserve_total_num, num));
    }
}
