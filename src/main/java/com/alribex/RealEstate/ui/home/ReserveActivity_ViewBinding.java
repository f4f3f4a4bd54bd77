/*
 * Connects ReserveActivity to its layout. Each annotated field is looked up by id in a root view,
 * and a click listener on three views forwards to the activity's onClick. unbind() undoes all of
 * it: it clears the fields and listeners so the views and the activity are no longer referenced.
 * It can be run only once per binding.
 */
package com.alribex.RealEstate.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.alribex.RealEstate.R;

/**
 * Keeps the target and the three clickable views so unbind() can detach their listeners later.
 */
public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  private View tvChangeView;

  private View slHouseView;

  private View btnReserveView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs.
   */
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A required lookup fails at once when an id is absent from the layout or has the wrong view
   * type; the quoted text names the field in that error.
   */
  public ReserveActivity_ViewBinding(final ReserveActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvServiceCharge = Utils.findRequiredViewAsType(source, R.id.tv_service_charge, "field 'tvServiceCharge'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.options1 = Utils.findRequiredViewAsType(source, R.id.options1, "field 'options1'", WheelView.class);
    target.options2 = Utils.findRequiredViewAsType(source, R.id.options2, "field 'options2'", WheelView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvFree = Utils.findRequiredViewAsType(source, R.id.tv_free, "field 'tvFree'", TextView.class);
    target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // One lookup serves tv_change both as the tvChange field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to onClick, on top of
    // the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.vDescend = Utils.findRequiredView(source, R.id.v_descend, "field 'vDescend'");
    target.tvDescend = Utils.findRequiredViewAsType(source, R.id.tv_descend, "field 'tvDescend'", TextView.class);
    // sl_house and btn_reserve are click sources only; no field holds them in the activity.
    view = Utils.findRequiredView(source, R.id.sl_house, "method 'onClick'");
    slHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reserve, "method 'onClick'");
    btnReserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared first and the null check catches the repeat.
   */
  @Override
  public void unbind() {
    ReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.rv = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvServiceCharge = null;
    target.etPhone = null;
    target.etName = null;
    target.options1 = null;
    target.options2 = null;
    target.tvCouponNum = null;
    target.tvCouponMoney = null;
    target.tvFree = null;
    target.tvDiscountMoney = null;
    target.tvMoney = null;
    target.tvChange = null;
    target.tvStatus = null;
    target.vDescend = null;
    target.tvDescend = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    slHouseView.setOnClickListener(null);
    slHouseView = null;
    btnReserveView.setOnClickListener(null);
    btnReserveView = null;
  }
}
