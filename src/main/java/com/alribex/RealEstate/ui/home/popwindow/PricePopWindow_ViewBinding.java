/*
 * Connects a PricePopWindow to its inflated layout: the constructor looks up the grid, the two
 * text fields and the title by id and assigns them to the target's fields, then routes clicks on
 * the dismiss area and on the reset and confirm buttons to the target's onClick. Every lookup is
 * required, so a layout missing any of these ids fails during construction. unbind undoes this by
 * nulling the target's fields and removing the click listeners.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class PricePopWindow_ViewBinding implements Unbinder {
  private PricePopWindow target;

  private View vDismiss;

  private View btnReset;

  private View btnConfirm;

  public PricePopWindow_ViewBinding(final PricePopWindow target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'etPriceLow'", EditText.class);
    target.etPriceHigh = Utils.findRequiredViewAsType(source, R.id.et_price_high, "field 'etPriceHigh'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    vDismiss = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // confirm calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    btnReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PricePopWindow target = this.target;
    // A second unbind throws, because the first call clears target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etPriceLow = null;
    target.etPriceHigh = null;
    target.tvTitle = null;

    vDismiss.setOnClickListener(null);
    vDismiss = null;
    btnReset.setOnClickListener(null);
    btnReset = null;
    btnConfirm.setOnClickListener(null);
    btnConfirm = null;
  }
}
