/*
 * Connects PrivacyDialog to its inflated views. It looks up tvContent by id and attaches click
 * listeners to the agree and disagree views that forward to onClickView. Those views are kept here
 * so unbind can detach the listeners. Each lookup throws if the layout lacks the id, and the
 * description string names the field or method that needed it.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class PrivacyDialog_ViewBinding implements Unbinder {
  private PrivacyDialog target;

  private View btnAgreeView;
  private View tvDisagreeView;

  public PrivacyDialog_ViewBinding(PrivacyDialog target) {
    // With no source given, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyDialog_ViewBinding(final PrivacyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onClickView'");
    btnAgreeView = view;
    // The debouncing listener drops a repeat click that arrives in quick succession, so one quick
    // double tap cannot report the choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_disagree, "method 'onClickView'");
    tvDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyDialog target = this.target;
    // target is cleared before anything else, so calling unbind a second time throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's tvContent is null, so initData would fail if it ran again.
    target.tvContent = null;

    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    tvDisagreeView.setOnClickListener(null);
    tvDisagreeView = null;
  }
}
