/*
 * Binds AveragePriceWindow's annotated fields and click handler to views inside a given root view,
 * and undoes that binding. The constructor looks up the grid and both price inputs into the
 * target's fields. It routes clicks from the dismiss, reset and confirm views to target.onClick
 * through debouncing listeners, and keeps those three views so unbind can detach them.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class AveragePriceWindow_ViewBinding implements Unbinder {
  private AveragePriceWindow target;

  /**
   * Held only so unbind can remove the click listener; the next two fields do the same for the
   * other two views.
   */
  private View view2131297843;

  private View view2131296433;

  private View view2131296408;

  public AveragePriceWindow_ViewBinding(final AveragePriceWindow target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or not of the stated class, so the inflated layout
    // must contain every one of these ids.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'etPriceLow'", EditText.class);
    target.etPriceHigh = Utils.findRequiredViewAsType(source, R.id.et_price_high, "field 'etPriceHigh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    view2131297843 = view;
    // The debouncing listener ignores a quick repeat tap, so a double tap on confirm does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AveragePriceWindow target = this.target;
    // A second unbind is rejected; target is nulled first so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etPriceLow = null;
    target.etPriceHigh = null;

    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
