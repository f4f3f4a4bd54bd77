/*
 * Connects the popup's layout to its fields and click handler: the constructor looks up each view
 * by id and stores it in the matching field of the target, and attaches click listeners to five
 * views that all forward to the target's onClick, which then switches on the view id. It keeps
 * those five views so unbind can detach their listeners later. The lookup uses required views, so
 * a layout missing one of these ids fails at binding time and not on first use.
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

public class OfficePricePopWindow_ViewBinding implements Unbinder {
  private OfficePricePopWindow target;

  /**
   * Kept only so unbind can remove the click listener from this view; the other four view fields
   * below serve the same purpose.
   */
  private View view7f090633;

  private View view7f0900b1;

  private View view7f090098;

  private View view7f090272;

  private View view7f0902d5;

  public OfficePricePopWindow_ViewBinding(OfficePricePopWindow target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'etPriceLow'", EditText.class);
    target.etPriceHigh = Utils.findRequiredViewAsType(source, R.id.et_price_high, "field 'etPriceHigh'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    view7f090633 = view;
    // The debouncing listener drops a click that follows another too quickly, so a quick double
    // tap can't confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view7f0900b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_day, "method 'onClick'");
    view7f090272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "method 'onClick'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Can run only once: a second call finds target null and throws. It nulls the popup's view
   * fields and removes the five click listeners so the views no longer call back into the popup.
   */
  @Override
  public void unbind() {
    OfficePricePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.etPriceLow = null;
    target.etPriceHigh = null;
    target.tvTitle = null;
    target.tvDay = null;
    target.v1 = null;
    target.tvTotal = null;
    target.v2 = null;

    view7f090633.setOnClickListener(null);
    view7f090633 = null;
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090272.setOnClickListener(null);
    view7f090272 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
