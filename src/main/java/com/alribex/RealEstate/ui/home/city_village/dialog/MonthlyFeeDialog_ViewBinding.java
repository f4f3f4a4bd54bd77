/*
 * Binds a MonthlyFeeDialog to its views. The constructor finds the confirm label and the lowest
 * and highest price inputs by id, stores them in the dialog's fields, and sends clicks on confirm
 * and cancel to the dialog's onClick through debouncing listeners. unbind undoes this once; a
 * second call throws because target is already null.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class MonthlyFeeDialog_ViewBinding implements Unbinder {
  private MonthlyFeeDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  public MonthlyFeeDialog_ViewBinding(MonthlyFeeDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be
    // set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public MonthlyFeeDialog_ViewBinding(final MonthlyFeeDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing, the lookup throws IllegalStateException, and the message uses this
    // description. The view is kept in tvConfirmView so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etLowestPrice = Utils.findRequiredViewAsType(source, R.id.et_lowest_price, "field 'etLowestPrice'", EditText.class);
    target.etHighestPrice = Utils.findRequiredViewAsType(source, R.id.et_highest_price, "field 'etHighestPrice'", EditText.class);
    // Cancel has a listener but no field in the dialog, so only the raw view is kept.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MonthlyFeeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etLowestPrice = null;
    target.etHighestPrice = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
