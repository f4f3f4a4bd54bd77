/*
 * Connects the dialog's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view by id, fills the two input fields and two image fields,
 * and attaches debouncing click listeners to the two option rows and the confirm button, each
 * forwarding to target.onClick. unbind undoes this: it clears the fields, listeners and target,
 * and a second call throws IllegalStateException.
 */
package com.alribex.RealEstate.ui.home.new_house.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WantSeeHouseDialog_ViewBinding implements Unbinder {
  private WantSeeHouseDialog target;

  private View viewLlSir;
  private View viewLlMadam;
  private View viewBtnConfirm;

  /**
   * Uses the window's decor view as the search root; the dialog itself binds against its inflated
   * layout view instead.
   */
  public WantSeeHouseDialog_ViewBinding(WantSeeHouseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WantSeeHouseDialog_ViewBinding(final WantSeeHouseDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or has the wrong type, so a broken layout
    // fails at bind time rather than on first use.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.ivSelectSir = Utils.findRequiredViewAsType(source, R.id.iv_select_sir, "field 'ivSelectSir'", ImageView.class);
    target.ivSelectMadam = Utils.findRequiredViewAsType(source, R.id.iv_select_madam, "field 'ivSelectMadam'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_sir, "method 'onClick'");
    viewLlSir = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, in addition
    // to the dialog's own fast-click check on confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_madam, "method 'onClick'");
    viewLlMadam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WantSeeHouseDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat call fails the null check above.
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.ivSelectSir = null;
    target.ivSelectMadam = null;

    // Removing the listeners stops the views from holding the dialog through the anonymous
    // listener classes.
    viewLlSir.setOnClickListener(null);
    viewLlSir = null;
    viewLlMadam.setOnClickListener(null);
    viewLlMadam = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
