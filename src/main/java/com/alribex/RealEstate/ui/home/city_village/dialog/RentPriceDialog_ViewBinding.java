/*
 * Binds a RentPriceDialog to its views. The constructor finds the confirm label, the price input
 * and the options list by id and assigns them to the dialog's fields. It routes confirm and cancel
 * clicks through debouncing listeners to the dialog's onClick. unbind clears the fields and
 * listeners once, and throws if called again.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentPriceDialog_ViewBinding implements Unbinder {
  private RentPriceDialog target;

  private View tvConfirmView;

  private View tvCancelView;

  public RentPriceDialog_ViewBinding(RentPriceDialog target) {
    // Searches from the decor view, so the dialog's content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public RentPriceDialog_ViewBinding(final RentPriceDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw IllegalStateException with the description in its message. The
    // view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    // Cancel maps only to the onClick method, not to a field, so just the view reference is kept.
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
    RentPriceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
    target.etPrice = null;
    target.rvType = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
