/*
 * Connects HouseTypePopWindow to its inflated layout. It looks up the grid, the title and the two
 * buttons by id and stores them in the target's fields. Clicks on reset, confirm and the v_dismiss
 * view are routed to the target's onClick through debouncing listeners. unbind nulls those fields
 * and detaches the listeners, and it may run only once.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class HouseTypePopWindow_ViewBinding implements Unbinder {
  private HouseTypePopWindow target;

  private View viewReset;
  private View viewConfirm;
  private View viewDismiss;

  @UiThread
  public HouseTypePopWindow_ViewBinding(final HouseTypePopWindow target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an exception if the view is missing or of another type, so the layout
    // must contain every id used here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onClick'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    // The view is kept so unbind can remove its click listener.
    viewReset = view;
    // A debouncing listener ignores a second click that arrives right after the first, so one tap
    // cannot confirm or reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // v_dismiss gets only a click handler and no field.
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    viewDismiss = view;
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
    HouseTypePopWindow target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvType = null;
    target.btnReset = null;
    target.btnConfirm = null;

    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
