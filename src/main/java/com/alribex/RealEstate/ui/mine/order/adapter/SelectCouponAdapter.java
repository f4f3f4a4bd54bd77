/*
 * Lists coupons for selection. The row whose id equals the public id field gets a selected marker,
 * and each row also shows the amount, title and claim date.
 */
package com.alribex.RealEstate.ui.mine.order.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.RealEstate.utils.DateUtils;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<MyCouponEntity, BaseViewHolder> {
    /**
     * The chosen coupon's id. Callers set it and refresh; it must be non-null because equals is
     * called on it.
     */
    public String id = "0";

    public SelectCouponAdapter(@Nullable List<MyCouponEntity> data) {
        super(R.layout.item_select_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponEntity item) {
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // The match is a string equals, so a null item id just reads as not selected.
        if (id.equals(item.getId())) {
            ivSelect.setSelected(true);
        } else {
            ivSelect.setSelected(false);
        }
        // Amount "0" is shown as 首看 instead of a number, and getMoney must not be null.
        if (item.getMoney().equals("0")) {
            helper.setText(R.id.tv_money, "首看");
        } else {
            helper.setText(R.id.tv_money, item.getMoney());
        }
        helper.setText(R.id.tv_name, item.getTitle());
        // The creation time is formatted by DateUtils and shown as the claim date.
        helper.setText(R.id.tv_time, "领取日期：" + DateUtils.toNianYueRi(item.getCreate_time()));
    }
}
