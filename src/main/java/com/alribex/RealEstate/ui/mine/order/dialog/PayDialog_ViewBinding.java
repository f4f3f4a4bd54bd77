/*
 * Binds PayDialog's view fields and click handlers. The constructor looks up each view by id
 * inside a source view, casts it and stores it on the dialog. It then wires five views to
 * PayDialog.onClickView through ButterKnife's DebouncingOnClickListener. unbind reverses this by
 * clearing the dialog's fields and the stored views' listeners, and it may succeed only once.
 */
package com.alribex.RealEstate.ui.mine.order.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class PayDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind fail.
   */
  private PayDialog target;

  /**
   * Views with click listeners are kept so unbind can detach those listeners; one field is held
   * per clickable view.
   */
  private View view2131297213;

  private View view2131296748;

  private View view2131296991;

  private View view2131296859;

  private View view2131297696;

  /**
   * Looks up views in the window's decor view, so the dialog's content must already be set.
   * PayDialog's own ButterKnife.bind(this, layout) call uses the two-argument form with the
   * inflated layout instead.
   */
  public PayDialog_ViewBinding(PayDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayDialog_ViewBinding(final PayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type. The quoted field name ends up in the error message.
    target.imgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'imgWechat'", ImageView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.llCouponNum = Utils.findRequiredViewAsType(source, R.id.ll_coupon_num, "field 'llCouponNum'", LinearLayout.class);
    target.tvNoCoupon = Utils.findRequiredViewAsType(source, R.id.tv_no_coupon, "field 'tvNoCoupon'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalMoney = Utils.findRequiredViewAsType(source, R.id.tv_original_money, "field 'tvOriginalMoney'", TextView.class);
    target.tvDiscountFree = Utils.findRequiredViewAsType(source, R.id.tv_discount_free, "field 'tvDiscountFree'", TextView.class);
    target.rlFree = Utils.findRequiredViewAsType(source, R.id.rl_free, "field 'rlFree'", RelativeLayout.class);
    target.tvFreeTip = Utils.findRequiredViewAsType(source, R.id.tv_free_tip, "field 'tvFreeTip'", TextView.class);
    // rl_coupon is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onClickView'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    view2131297213 = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until the main thread
    // runs its next posted task. A fast double tap therefore reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvOriginalYuan = Utils.findRequiredViewAsType(source, R.id.tv_original_yuan, "field 'tvOriginalYuan'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // iv_close, ll_wechat_pay, ll_alipay_pay and tv_pay have no matching field; only their
    // listener is set and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "method 'onClickView'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay_pay, "method 'onClickView'");
    view2131296859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onClickView'");
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayDialog target = this.target;
    // Guards against a second call; bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references means the dialog no longer holds views from the inflated
    // layout.
    target.imgWechat = null;
    target.imgAlipay = null;
    target.tvCouponNum = null;
    target.llCouponNum = null;
    target.tvNoCoupon = null;
    target.tvDiscountPrice = null;
    target.tvRealMoney = null;
    target.tvPrice = null;
    target.tvOriginalMoney = null;
    target.tvDiscountFree = null;
    target.rlFree = null;
    target.tvFreeTip = null;
    target.rlCoupon = null;
    target.tvOriginalYuan = null;
    target.ivArrow = null;

    // Each listener captures target, so it is removed from its view before the stored reference is
    // cleared.
    view2131297213.setOnClickListener(null);
    view2131297213 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
    view2131296859.setOnClickListener(null);
    view2131296859 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
  }
}
