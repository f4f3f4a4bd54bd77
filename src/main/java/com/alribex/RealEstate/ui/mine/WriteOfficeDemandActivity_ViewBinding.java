/*
 * Links WriteOfficeDemandActivity's views to the activity's fields and routes clicks to its
 * onClick, using ButterKnife's Utils and DebouncingOnClickListener. The constructor looks up each
 * view by resource id under a root view, stores it in the target's field, and keeps the three
 * clickable views in private fields. unbind later clears the target's fields, removes those
 * listeners and drops every reference. Call unbind at most once per binding, after the constructor
 * has run.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WriteOfficeDemandActivity_ViewBinding implements Unbinder {
  private WriteOfficeDemandActivity target;

  /**
   * Clickable views are kept here because unbind must reach them to remove their listeners; this
   * is the phone text view's listener holder.
   */
  private View view7f0905a7;

  private View view7f090098;

  private View view7f09024c;

  public WriteOfficeDemandActivity_ViewBinding(WriteOfficeDemandActivity target) {
    // With no root given, the activity's window decor view is used, so every id below must be
    // found somewhere in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOfficeDemandActivity_ViewBinding(final WriteOfficeDemandActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.etMinMeasure = Utils.findRequiredViewAsType(source, R.id.et_min_measure, "field 'etMinMeasure'", EditText.class);
    target.etMaxMeasure = Utils.findRequiredViewAsType(source, R.id.et_max_measure, "field 'etMaxMeasure'", EditText.class);
    target.etLowestPrice = Utils.findRequiredViewAsType(source, R.id.et_lowest_price, "field 'etLowestPrice'", EditText.class);
    target.etHighestPrice = Utils.findRequiredViewAsType(source, R.id.et_highest_price, "field 'etHighestPrice'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // This view is looked up untyped first because it also gets a listener; castView then checks
    // the type before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0905a7 = view;
    // The debouncing listener drops a tap that comes too soon after another one, so a double tap
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left layout has no field on the activity; it is bound only so that its clicks reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteOfficeDemandActivity target = this.target;
    // A second call finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMinMeasure = null;
    target.etMaxMeasure = null;
    target.etLowestPrice = null;
    target.etHighestPrice = null;
    target.etArea = null;
    target.tvPhone = null;
    target.tvCommission = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.llPhone = null;
    target.btnConfirm = null;

    // Listeners are removed so that the views no longer hold the activity through the anonymous
    // classes.
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
  }
}
