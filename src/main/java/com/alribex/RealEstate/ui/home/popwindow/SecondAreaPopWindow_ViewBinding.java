/*
 * Wires a SecondAreaPopWindow to the views inside a source view: the constructor looks up each
 * view by resource id, stores those the window uses as fields, and attaches click listeners that
 * all call the window's onClick. unbind reverses this once, clearing the window's fields and
 * detaching every listener.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class SecondAreaPopWindow_ViewBinding implements Unbinder {
  /**
   * Holds the bound window until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private SecondAreaPopWindow target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including the views that
   * have no field on the target.
   */
  private View viewArea;

  private View viewSubway;

  private View viewNearby;

  private View viewDismiss;

  private View viewReset;

  private View viewConfirm;

  public SecondAreaPopWindow_ViewBinding(final SecondAreaPopWindow target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails at once with an error naming this field, rather
    // than leaving a null field.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvAreaBody = Utils.findRequiredViewAsType(source, R.id.rv_area_body, "field 'rvAreaBody'", RecyclerView.class);
    // The view is looked up once and then both cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    viewArea = view;
    // The debouncing listener drops rapid repeat clicks. All six listeners call the same onClick,
    // so it must tell the sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subway, "field 'tvSubway' and method 'onClick'");
    target.tvSubway = Utils.castView(view, R.id.tv_subway, "field 'tvSubway'", TextView.class);
    viewSubway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby' and method 'onClick'");
    target.tvNearby = Utils.castView(view, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    viewNearby = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvNearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'rvNearby'", RecyclerView.class);
    // The dismiss, reset and confirm views only get a listener; the window holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    viewReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SecondAreaPopWindow target = this.target;
    // The target is cleared before anything else, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvAreaBody = null;
    target.tvArea = null;
    target.tvSubway = null;
    target.tvNearby = null;
    target.rvNearby = null;

    // Removing the listeners drops their references to the window.
    viewArea.setOnClickListener(null);
    viewArea = null;
    viewSubway.setOnClickListener(null);
    viewSubway = null;
    viewNearby.setOnClickListener(null);
    viewNearby = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewReset.setOnClickListener(null);
    viewReset = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
