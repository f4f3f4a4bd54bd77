/*
 * Connects an OrderDetailActivity to its layout. The constructor looks up each listed view by id
 * and stores it in the activity's fields. It then looks up nine clickable views again and gives
 * each one a debounced listener that calls the activity's single onClick(View). The binding keeps
 * its own references to the activity and to the clickable views, so unbind() can null the
 * activity's fields and detach each listener without depending on those fields. unbind() works
 * once; a second call throws because target is already null.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds OrderDetailActivity's views by id and sends the taps of the clickable ones to onClick; unbind() drops them again.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null marks the binding as already
   * cleared.
   */
  private OrderDetailActivity target;

  /**
   * Clickable views kept here, apart from the activity's fields, so unbind() can remove their
   * listeners. rl_order has no field on the activity, so view_rl_order is the only reference to
   * it.
   */
  private View view_cv_avatar;
  private View view_ll_call;
  private View view_ll_contact;
  private View view_btn_pay;
  private View view_btn_delete;
  private View view_btn_evaluate;
  private View view_rl_order;
  private View view_ll_phone_contact;
  private View view_ll_online_contact;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's window are
   * found. The layout must already be set when this runs, because every lookup below is required
   * and throws if its id is absent.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If the view under source lacks an id, or the view has the wrong class, ButterKnife throws an
   * exception whose message includes the quoted description, such as field 'titleTb'. That message
   * tells a maintainer which binding broke. All field assignments run before the click wiring, so
   * each field is already set by the time any listener exists.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.cvAvatar = Utils.findRequiredViewAsType(source, R.id.cv_avatar, "field 'cvAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvViewingFee = Utils.findRequiredViewAsType(source, R.id.tv_viewing_fee, "field 'tvViewingFee'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayTime = Utils.findRequiredViewAsType(source, R.id.ll_pay_time, "field 'llPayTime'", LinearLayout.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    // rv, rvLabel and rvRent are three separate RecyclerViews. This class only stores them;
    // nothing here sets their adapters or layout managers.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnEvaluate = Utils.findRequiredViewAsType(source, R.id.btn_evaluate, "field 'btnEvaluate'", Button.class);
    target.cvUser = Utils.findRequiredViewAsType(source, R.id.cv_user, "field 'cvUser'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvEvaluateTime = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_time, "field 'tvEvaluateTime'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
    target.rlEvaluateBody = Utils.findRequiredViewAsType(source, R.id.rl_evaluate_body, "field 'rlEvaluateBody'", RelativeLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRentInfo = Utils.findRequiredViewAsType(source, R.id.tv_rent_info, "field 'tvRentInfo'", TextView.class);
    target.tvRentPrice = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tvRentPrice'", TextView.class);
    target.rvRent = Utils.findRequiredViewAsType(source, R.id.rv_rent, "field 'rvRent'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    target.llContactBottom = Utils.findRequiredViewAsType(source, R.id.ll_contact_bottom, "field 'llContactBottom'", LinearLayout.class);
    target.llPhoneContact = Utils.findRequiredViewAsType(source, R.id.ll_phone_contact, "field 'llPhoneContact'", LinearLayout.class);
    target.llOnlineContact = Utils.findRequiredViewAsType(source, R.id.ll_online_contact, "field 'llOnlineContact'", LinearLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancel_reason, "field 'tvCancelReason'", TextView.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'tvCancelTime'", TextView.class);
    target.llCancelReason = Utils.findRequiredViewAsType(source, R.id.ll_cancel_reason, "field 'llCancelReason'", LinearLayout.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancel_time, "field 'llCancelTime'", LinearLayout.class);
    // One local variable is reused for all nine click bindings. The matching view_ field copies
    // each value before the variable is overwritten.
    View view;
    // Looks up cv_avatar a second time even though cvAvatar already holds it. This description
    // names the method, so a missing id is reported against onClick rather than the field.
    view = Utils.findRequiredView(source, R.id.cv_avatar, "method 'onClick'");
    view_cv_avatar = view;
    // Every one of the nine listeners calls the same target.onClick with the tapped view, so the
    // activity must tell them apart by view id. DebouncingOnClickListener passes a tap to doClick
    // only when it is not filtered out as a rapid repeat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    view_ll_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact, "method 'onClick'");
    view_ll_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view_btn_pay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view_btn_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evaluate, "method 'onClick'");
    view_btn_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_order is bound only for clicks; unlike the other eight clickable views, it has no
    // matching field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_order, "method 'onClick'");
    view_rl_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_contact, "method 'onClick'");
    view_ll_phone_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_online_contact, "method 'onClick'");
    view_ll_online_contact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Undoes the binding in a fixed order: it claims the target, clears the activity's view fields,
   * then removes the listeners.
   */
  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, so the rest of the method can still
    // reach the activity while this.target already reads null.
    OrderDetailActivity target = this.target;
    // A second call lands here and throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any activity code that reads these fields gets null, so the activity must
    // not touch its views after unbind().
    target.titleTb = null;
    target.cvAvatar = null;
    target.tvName = null;
    target.tvViewingFee = null;
    target.tvPayMoney = null;
    target.tvTip = null;
    target.llCoupon = null;
    target.tvCouponMoney = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.llPayType = null;
    target.tvPayType = null;
    target.llPayTime = null;
    target.tvPayTime = null;
    target.tvInfo = null;
    target.tvRefundMoney = null;
    target.rv = null;
    target.llBottom = null;
    target.btnPay = null;
    target.btnDelete = null;
    target.btnEvaluate = null;
    target.cvUser = null;
    target.tvUserName = null;
    target.tvEvaluate = null;
    target.tvEvaluateTime = null;
    target.tvEvaluateContent = null;
    target.rvLabel = null;
    target.rlEvaluateBody = null;
    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvMoney = null;
    target.tvRentInfo = null;
    target.tvRentPrice = null;
    target.rvRent = null;
    target.nestedScrollView = null;
    target.llPrice = null;
    target.llCall = null;
    target.llContact = null;
    target.llContactBottom = null;
    target.llPhoneContact = null;
    target.llOnlineContact = null;
    target.tvOrder = null;
    target.llRefund = null;
    target.tvCancelReason = null;
    target.tvCancelTime = null;
    target.llCancelReason = null;
    target.llCancelTime = null;
    // Removing each listener releases the anonymous listener, which holds the final target
    // parameter, so the views no longer keep the activity reachable. Each view_ field is then
    // nulled as well.
    view_cv_avatar.setOnClickListener(null);
    view_cv_avatar = null;
    view_ll_call.setOnClickListener(null);
    view_ll_call = null;
    view_ll_contact.setOnClickListener(null);
    view_ll_contact = null;
    view_btn_pay.setOnClickListener(null);
    view_btn_pay = null;
    view_btn_delete.setOnClickListener(null);
    view_btn_delete = null;
    view_btn_evaluate.setOnClickListener(null);
    view_btn_evaluate = null;
    view_rl_order.setOnClickListener(null);
    view_rl_order = null;
    view_ll_phone_contact.setOnClickListener(null);
    view_ll_phone_contact = null;
    view_ll_online_contact.setOnClickListener(null);
    view_ll_online_contact = null;
  }
}
