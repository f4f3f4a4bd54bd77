/*
 * Wires BecomeCommissionerActivity's view fields and click handling to its layout and undoes that
 * on unbind. The constructor looks up each required view, assigns the matching activity field and,
 * for each clickable view, keeps the view in a field and attaches a DebouncingOnClickListener that
 * forwards to target.onClick. In this way all eight clickable ids share the activity's single
 * switch. unbind nulls the activity's view fields, detaches every listener and may run only once.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class BecomeCommissionerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private BecomeCommissionerActivity target;

  /**
   * Each view field below holds a view that was given a click listener, so unbind can detach it
   * later.
   */
  private View view7f090098;

  private View view7f090128;

  private View view7f090129;

  private View view7f09024c;

  private View view7f0902cb;

  private View view7f0905a7;

  private View view7f090297;

  private View view7f090527;

  public BecomeCommissionerActivity_ViewBinding(BecomeCommissionerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; otherwise the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BecomeCommissionerActivity_ViewBinding(final BecomeCommissionerActivity target,
      View source) {
    this.target = target;

    View view;
    // Looks up and casts in one step; the title takes no clicks, so no view field is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The description string names both the field and the method and is used in the error raised
    // if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view7f090098 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, on top of the activity's own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.ivSelectSir = Utils.findRequiredViewAsType(source, R.id.iv_select_sir, "field 'ivSelectSir'", ImageView.class);
    target.ivSelectMadam = Utils.findRequiredViewAsType(source, R.id.iv_select_madam, "field 'ivSelectMadam'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_age, "field 'etAge' and method 'onClick'");
    target.etAge = Utils.castView(view, R.id.et_age, "field 'etAge'", EditText.class);
    view7f090128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onClick'");
    target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", TextView.class);
    view7f090129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // left_layout, ll_sir, ll_madam and tv_explain have no activity field, only a click binding,
    // so these views are referenced only here.
    view = Utils.findRequiredView(source, R.id.left_layout, "method 'onClick'");
    view7f09024c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    view7f090297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClick'");
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BecomeCommissionerActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout.
    target.tvTitle = null;
    target.btnConfirm = null;
    target.etName = null;
    target.ivSelectSir = null;
    target.ivSelectMadam = null;
    target.etPhone = null;
    target.etAge = null;
    target.etArea = null;
    target.tvPhone = null;

    // Each anonymous listener captures target, so clearing the listeners releases the activity
    // from the views.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
    view7f090128.setOnClickListener(null);
    view7f090128 = null;
    view7f090129.setOnClickListener(null);
    view7f090129 = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
  }
}
