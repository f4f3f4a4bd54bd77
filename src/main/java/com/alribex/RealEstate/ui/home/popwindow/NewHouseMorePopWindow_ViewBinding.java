/*
 * Connects NewHouseMorePopWindow to its inflated layout. It stores the four option grids in the
 * target's fields and routes clicks on v_dismiss, reset and confirm to the target's onClick
 * through debouncing listeners. unbind nulls the grid fields and detaches the three listeners, and
 * it may run only once.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class NewHouseMorePopWindow_ViewBinding implements Unbinder {
  private NewHouseMorePopWindow target;

  private View viewDismiss;
  private View viewReset;
  private View viewConfirm;

  @UiThread
  public NewHouseMorePopWindow_ViewBinding(final NewHouseMorePopWindow target, View source) {
    this.target = target;

    View view;
    // Each grid lookup throws if the id is absent or the view is not a RecyclerView.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvPropertyFeatures = Utils.findRequiredViewAsType(source, R.id.rv_property_features, "field 'rvPropertyFeatures'", RecyclerView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.rvSellStatus = Utils.findRequiredViewAsType(source, R.id.rv_sell_status, "field 'rvSellStatus'", RecyclerView.class);
    // The three click views get handlers only and no fields; each is kept so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    viewDismiss = view;
    // Debouncing drops a click that follows another immediately, so one tap cannot confirm or
    // reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHouseMorePopWindow target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvPropertyFeatures = null;
    target.rvType = null;
    target.rvSellStatus = null;

    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
