/*
 * Connects RentMorePopWindow to its inflated layout. The constructor looks up the five grids by
 * ID, stores them into the target's fields, and routes clicks on the dismiss view and the reset
 * and confirm buttons to target.onClick through debouncing listeners. unbind reverses this by
 * nulling the fields and listeners, and it may run only once.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentMorePopWindow_ViewBinding implements Unbinder {
  private RentMorePopWindow target;

  /**
   * These three views are kept so unbind can remove the click listeners set on them.
   */
  private View vDismissView;

  private View btnResetView;

  private View btnConfirmView;

  public RentMorePopWindow_ViewBinding(RentMorePopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is absent or of another type; the string names
    // the field in that error.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvPropertyFeatures = Utils.findRequiredViewAsType(source, R.id.rv_property_features, "field 'rvPropertyFeatures'", RecyclerView.class);
    target.rvTowards = Utils.findRequiredViewAsType(source, R.id.rv_towards, "field 'rvTowards'", RecyclerView.class);
    target.rvLeaseTerm = Utils.findRequiredViewAsType(source, R.id.rv_lease_term, "field 'rvLeaseTerm'", RecyclerView.class);
    target.rvDecoration = Utils.findRequiredViewAsType(source, R.id.rv_decoration, "field 'rvDecoration'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    vDismissView = view;
    // DebouncingOnClickListener wraps onClick so that closely repeated clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentMorePopWindow target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvPropertyFeatures = null;
    target.rvTowards = null;
    target.rvLeaseTerm = null;
    target.rvDecoration = null;

    vDismissView.setOnClickListener(null);
    vDismissView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
