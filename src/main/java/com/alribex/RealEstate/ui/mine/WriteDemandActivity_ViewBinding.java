/*
 * Connects WriteDemandActivity's annotated fields to views in its layout and routes clicks on
 * tv_phone, btn_confirm and left_layout to the activity's onClick. The constructor looks up each
 * view by id, casts it to the field's type and attaches debouncing click listeners. unbind undoes
 * this: it nulls the activity's fields and removes the listeners, and a second call throws
 * IllegalStateException.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WriteDemandActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the bindings as cleared.
   */
  private WriteDemandActivity target;

  /**
   * These three view references are kept only so that unbind can detach their click listeners.
   */
  private View tvPhoneView;

  private View btnConfirmView;

  private View leftLayoutView;

  public WriteDemandActivity_ViewBinding(WriteDemandActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WriteDemandActivity_ViewBinding(final WriteDemandActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type, so the layout must contain all of these ids.
    target.etLowestPrice = Utils.findRequiredViewAsType(source, R.id.et_lowest_price, "field 'etLowestPrice'", EditText.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.etHighestPrice = Utils.findRequiredViewAsType(source, R.id.et_highest_price, "field 'etHighestPrice'", EditText.class);
    target.tvMax = Utils.findRequiredViewAsType(source, R.id.tv_max, "field 'tvMax'", TextView.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    // Each clickable view is fetched once, then cast into its field and given a listener, using
    // the same view reference.
    View view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // The debouncing listener ignores a click that follows another too quickly, and otherwise
    // hands the view to the activity's onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvSeveralBedrooms = Utils.findRequiredViewAsType(source, R.id.rv_several_bedrooms, "field 'rvSeveralBedrooms'", RecyclerView.class);
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // left_layout has no field on the activity. It is bound only for its click listener.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WriteDemandActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLowestPrice = null;
    target.tvMin = null;
    target.etHighestPrice = null;
    target.tvMax = null;
    target.etArea = null;
    target.tvPhone = null;
    target.rvSeveralBedrooms = null;
    target.tvCommission = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.llPhone = null;
    target.btnConfirm = null;

    // Clearing the listeners removes the views' references to the activity.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
  }
}
