/*
 * Connects OfferDialog's three input fields and unit label to views found under a root view, and
 * routes clicks on the cancel and confirm buttons to its onClick; unbind reverses all of it.
 */
package com.alribex.RealEstate.ui.home.second_hand.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class OfferDialog_ViewBinding implements Unbinder {
  private OfferDialog target;

  /**
   * The cancel and confirm buttons are kept so that unbind can detach their listeners.
   */
  private View view7f0904e1;

  private View view7f0904fd;

  @UiThread
  public OfferDialog_ViewBinding(OfferDialog target) {
    // Searches the dialog window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferDialog_ViewBinding(final OfferDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and names its field for the error message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f0904e1 = view;
    // Both buttons forward to the same OfferDialog.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view7f0904fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferDialog target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etMoney = null;
    target.tvUnit = null;

    // Listeners are removed and references dropped so the buttons no longer call into the dialog.
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
    view7f0904fd.setOnClickListener(null);
    view7f0904fd = null;
  }
}
