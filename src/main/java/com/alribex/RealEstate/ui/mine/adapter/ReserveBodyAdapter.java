/*
 * Renders one reservation per row, with name, sex in brackets, phone and time. Tapping the call
 * area opens the dialer with that entry's number.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;

import java.util.List;

public class ReserveBodyAdapter extends BaseQuickAdapter<ReserveListEntity.ListBean, BaseViewHolder> {

    public ReserveBodyAdapter(@Nullable List<ReserveListEntity.ListBean> data) {
        super(R.layout.item_reserve_body, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveListEntity.ListBean item) {

        helper.setText(R.id.tv_name, item.getUsername());
        helper.setText(R.id.tv_sex, "(" + item.getSex_str() + ")");
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_time, item.getCreate_time());

        // The listener is set again on every bind, replacing the old one, so a recycled view dials
        // the current item's number and not a stale one.
        helper.getView(R.id.ll_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only fills in the number in the dialer and places no call, so no
                // call permission is needed.
                Intent call_intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getMobile()));
                mContext.startActivity(call_intent);
            }
        });

    }
}
