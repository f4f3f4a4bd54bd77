/*
 * Connects a TakeLookAreaDialog to its layout. The two list views go into the dialog's rvArea and
 * rvAreaBody fields. The reset and confirm buttons both call the dialog's onClick, which tells
 * them apart by view id. unbind clears the fields and listeners once.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class TakeLookAreaDialog_ViewBinding implements Unbinder {
  private TakeLookAreaDialog target;

  private View resetView;

  private View confirmView;

  /**
   * Searches the window's decor view, so the dialog's content must already be set before this
   * constructor is used.
   */
  public TakeLookAreaDialog_ViewBinding(TakeLookAreaDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TakeLookAreaDialog_ViewBinding(final TakeLookAreaDialog target, View source) {
    this.target = target;

    View view;
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvAreaBody = Utils.findRequiredViewAsType(source, R.id.rv_area_body, "field 'rvAreaBody'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetView = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // cannot confirm or reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TakeLookAreaDialog target = this.target;
    // The first unbind sets target to null, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvAreaBody = null;

    resetView.setOnClickListener(null);
    resetView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
