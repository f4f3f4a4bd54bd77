/*
 * Connects RentTypePopWindow to its inflated layout. It assigns the rv field and routes taps on
 * the confirm and dismiss views to onClick. unbind reverses all of this and may run only once.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RentTypePopWindow_ViewBinding implements Unbinder {
  private RentTypePopWindow target;

  private View view7f090098;

  private View view7f090633;

  /**
   * Each lookup throws if the required view is missing from source. DebouncingOnClickListener
   * drops a rapid repeat tap, so a second quick tap does not run onClick twice.
   */
  public RentTypePopWindow_ViewBinding(RentTypePopWindow target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentTypePopWindow target = this.target;
    // A second unbind call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Removes the click listeners so the views no longer hold references back to the popup.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090633.setOnClickListener(null);
    view7f090633 = null;
  }
}
