/*
 * Binds coupon entries into item_coupon rows. Amount, recipient, title and claim date come from
 * each item. Background, used badge, gift-button text and opacity come from the single
 * adapter-wide status field, so all rows in one list show the same state. Taps on the gift button
 * go to whatever child-click listener the owner registers.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.RealEstate.utils.DateUtils;

import java.util.List;

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponEntity, BaseViewHolder> {
    /**
     * status 1：未使用 2：已使用 3：已转赠
     */
    public int status = 1;

    public MyCouponAdapter(List<MyCouponEntity> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponEntity item) {
        RelativeLayout rl = helper.getView(R.id.rl);
        // The click is only registered here; the owning screen decides what giving away does.
        helper.addOnClickListener(R.id.tv_give_away);
        // Only the exact string "0" gets the special label. A value such as "0.00" is shown as it
        // is.
        if (item.getMoney().equals("0")) {
            helper.setText(R.id.tv_money, "免单");
        } else {
            helper.setText(R.id.tv_money, item.getMoney());
        }
        // A null or empty recipient hides the friend line. Otherwise it is prefixed with a label
        // and shown.
        if (TextUtils.isEmpty(item.getTo_name())) {
            helper.setGone(R.id.tv_to_name, false);
        } else {
            helper.setText(R.id.tv_to_name, "好友 " + item.getTo_name());
            helper.setGone(R.id.tv_to_name, true);
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_time, "领取日期：" + DateUtils.toNianYueRi(item.getCreate_time()));
        switch (status) {
            case 1:
                rl.setBackgroundResource(R.drawable.img_bg_coupon);
                helper.setGone(R.id.iv_used, false);
                helper.setText(R.id.tv_give_away, "赠送\n好友");
                rl.setAlpha(1);
                break;
            case 2:
                rl.setBackgroundResource(R.drawable.img_bg_coupon2);
                helper.setGone(R.id.iv_used, true);
                helper.setText(R.id.tv_give_away, "赠送\n好友");
                // Used coupons dim the whole card to half opacity. Cases 1 and 3 reset it to 1,
                // because recycled views keep the last alpha set.
                rl.setAlpha((float) 0.5);
                break;
            case 3:
                rl.setBackgroundResource(R.drawable.img_bg_coupon2);
                helper.setGone(R.id.iv_used, false);
                helper.setText(R.id.tv_give_away, "已赠\n好友");
                rl.setAlpha(1);
                // Runs after the earlier name check, so in status 3 the line shows the bare name
                // without the prefix and stays visible even when the name is empty.
                helper.setText(R.id.tv_to_name, item.getTo_name());
                helper.setGone(R.id.tv_to_name, true);
                break;
        }
    }
}
