/*
 * Shows a payment sheet anchored to the bottom of the screen for one order. The constructor stores
 * the order entity and coupon count. onCreate inflates and binds the layout, and initData fills in
 * the prices. initData picks a display mode from is_money, free_money, the user's free flag and
 * the coupon count. onClickView switches the pay type, opens coupon selection, or passes payType
 * to the OnConfirmListener and dismisses. setData swaps in a chosen coupon and recomputes the
 * amount due; it touches bound views, so it only works after onCreate has run.
 */
package com.alribex.RealEstate.ui.mine.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.mine.order.SelectCouponActivity;
import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;

public class PayDialog extends Dialog {

    private Context context;

    @BindView(R.id.img_wechat)
    ImageView imgWechat;

    @BindView(R.id.img_alipay)
    ImageView imgAlipay;
    @BindView(R.id.tv_coupon_num)
    TextView tvCouponNum;
    @BindView(R.id.ll_coupon_num)
    LinearLayout llCouponNum;
    @BindView(R.id.tv_no_coupon)
    TextView tvNoCoupon;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_real_money)
    TextView tvRealMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_original_money)
    TextView tvOriginalMoney;
    @BindView(R.id.tv_discount_free)
    TextView tvDiscountFree;
    @BindView(R.id.rl_free)
    RelativeLayout rlFree;
    @BindView(R.id.tv_free_tip)
    TextView tvFreeTip;
    @BindView(R.id.rl_coupon)
    RelativeLayout rlCoupon;
    @BindView(R.id.tv_original_yuan)
    TextView tvOriginalYuan;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    private View layout;

    private OnConfirmListener onConfirmListener;

    /**
     * Pay type handed to the listener: "1" after the ll_wechat_pay row is tapped, "2" after
     * ll_alipay_pay. "1" is also the value sent if neither row was tapped.
     */
    private String payType = "1";//1微信  2 支付宝
    private String pay_money;
    private String free_money;
    private OrderViewEntity orderViewEntity;
    private String couponNum;
    /**
     * Numeric copy of free_money, read only by initData's free-order check.
     */
    private double fMoney;
    /**
     * "0" stands for no coupon. initData sets it to the order's own coupon, setData replaces it,
     * and coupon selection receives it.
     */
    private String couponId = "0";

    /**
     * pay_money and free_money are read from the entity once here. initData and setData use these
     * copies, so the entity must be non-null and already filled in.
     */
    public PayDialog(Context context, OrderViewEntity orderViewEntity,String couponNum) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.orderViewEntity = orderViewEntity;
        this.couponNum = couponNum;
        pay_money = orderViewEntity.getPay_money();
        free_money = orderViewEntity.getFree_money();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, which init calls; requesting a window feature after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root view
        // LayoutParams. With a null parent, getLayoutParams below would return null.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_pay, new FrameLayout(context), false);
        // Bound before initData runs, so every @BindView field is set when the prices are filled
        // in.
        ButterKnife.bind(this,layout);
        this.setCancelable(true);
        setContentView(layout);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Stretches the sheet to the full display width; the height follows the content.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);

        initData();

    }

    /**
     * Shows the base money and pay_money, then picks one mode. The first is the free layout: price
     * "0.01", coupon row hidden, free_money shown as a discount and struck through. The second
     * hides the coupon row. The third shows the coupon already on the order as locked. The fourth
     * shows a coupon count or a "no coupon" state.
     */
    private void initData() {
        tvPrice.setText(orderViewEntity.getMoney());
        tvRealMoney.setText(pay_money);
        // Double.parseDouble throws if free_money is null or not numeric, before any view is
        // changed.
        fMoney = Double.parseDouble(free_money);
        // Example: is_money "1" with free_money "50" gives the free layout, showing "- ¥50" and a
        // struck-through 50. With free_money "0" and coupon_id 0, the coupon row is hidden
        // instead.
        if (Double.parseDouble(orderViewEntity.getIs_money()) > 0) {
            if (fMoney > 0) {
                tvPrice.setText("0.01");

                rlFree.setVisibility(View.VISIBLE);
                rlCoupon.setVisibility(View.GONE);
                tvFreeTip.setVisibility(View.VISIBLE);
                tvOriginalYuan.setVisibility(View.VISIBLE);
                tvOriginalMoney.setVisibility(View.VISIBLE);
                tvDiscountFree.setText("- ¥" + free_money);
                tvOriginalMoney.setText(free_money);
                // setFlags replaces all existing paint flags, so anti-aliasing is set again
                // together with the strike-through.
                tvOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else if(orderViewEntity.getCoupon_id() == 0){
                rlCoupon.setVisibility(View.GONE);
            }else {
                //使用过的优惠券
                couponId = String.valueOf(orderViewEntity.getCoupon_id());
                tvCouponNum.setVisibility(View.GONE);
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPrice.setText("- ¥" + orderViewEntity.getCoupon_money());
                rlCoupon.setEnabled(false);
                ivArrow.setVisibility(View.GONE);
            }
        } else {
            // When is_money is not above zero, the user-level free flag "1" leads to the same free
            // layout as a positive free_money.
            if (UserManager.getInstance().getIsFree().equals("1")) {
                tvPrice.setText("0.01");

                rlFree.setVisibility(View.VISIBLE);
                rlCoupon.setVisibility(View.GONE);
                tvFreeTip.setVisibility(View.VISIBLE);
                tvOriginalYuan.setVisibility(View.VISIBLE);
                tvOriginalMoney.setVisibility(View.VISIBLE);
                tvDiscountFree.setText("- ¥" + free_money);
                tvOriginalMoney.setText(free_money);
                tvOriginalMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            } else {
                // 有无优惠券
                if (!couponNum.equals("0")) {
                    llCouponNum.setVisibility(View.VISIBLE);
                    tvNoCoupon.setVisibility(View.GONE);
                    rlCoupon.setEnabled(true);
                    tvCouponNum.setVisibility(View.VISIBLE);
                    // Example: couponNum "3" shows "3张可用" and enables the row. Any value other
                    // than exactly "0" counts as having coupons.
                    tvCouponNum.setText(couponNum + "张可用");
                } else {
                    tvNoCoupon.setVisibility(View.VISIBLE);
                    llCouponNum.setVisibility(View.GONE);
                    // A disabled view delivers no click, so rl_coupon never reaches onClickView in
                    // this state.
                    rlCoupon.setEnabled(false);
                }
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_wechat_pay, R.id.ll_alipay_pay, R.id.tv_pay,R.id.rl_coupon})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_wechat_pay:
                imgWechat.setImageResource(R.drawable.pay_select);
                imgAlipay.setImageResource(R.drawable.pay_unselect);
                payType = "1";
                break;
            case R.id.ll_alipay_pay:
                imgAlipay.setImageResource(R.drawable.pay_select);
                imgWechat.setImageResource(R.drawable.pay_unselect);
                payType = "2";
                break;
            case R.id.tv_pay:
                // With no listener, a tap on pay only dismisses the dialog.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(payType);
                }
                dismiss();
                break;
            case R.id.rl_coupon:
                //选择优惠券
                SelectCouponActivity.start(context,couponId);
                break;
        }
    }

    /**
     * 选择优惠券数据
     */
    public void setData(String couponId,String couponMoney) {
        // Both amounts must be whole-number strings: Integer.parseInt throws NumberFormatException
        // on "12.5" or null. Both are parsed before the "0" check, so clearing the coupon also
        // needs a parsable couponMoney.
        this.couponId = couponId;
        int cm = Integer.parseInt(couponMoney);
        int pm = Integer.parseInt(pay_money);
        // Clearing the coupon restores the original price and amount due, and shows the coupon
        // count again.
        if(couponId.equals("0")){
            tvCouponNum.setVisibility(View.VISIBLE);
            tvDiscountPrice.setVisibility(View.GONE);
            tvPrice.setText(orderViewEntity.getMoney());
            tvRealMoney.setText(pay_money);
        }else {
            //已选择的优惠券
            tvCouponNum.setVisibility(View.GONE);
            tvDiscountPrice.setVisibility(View.VISIBLE);

            // A zero coupon amount is treated as covering the whole order. With pay_money "100",
            // the amount due shows "0" and the discount shows "- ¥100".
            if(cm == 0){
                tvRealMoney.setText("" + 0);
                tvDiscountPrice.setText("- ¥" +pm);
            }else {
                // Example: pay_money "100" with couponMoney "30" shows "- ¥30" and an amount due
                // of "70".
                tvDiscountPrice.setText("- ¥" +cm);
                tvRealMoney.setText("" + (pm-cm));
            }
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Receives the selected payType ("1" or "2") when the pay button is tapped, just before the
     * dialog dismisses.
     */
    public interface OnConfirmListener {
        void onConfirm(String payType);
    }
}
