/*
 * Connects PrivacyTipDialog to its views. The title view is only assigned to its field. The cancel
 * and confirm views are assigned and also given click listeners that forward to onClickView. Those
 * two views are kept here so unbind can remove their listeners. A missing id or a view of the
 * wrong type makes the constructor throw.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class PrivacyTipDialog_ViewBinding implements Unbinder {
  private PrivacyTipDialog target;

  private View txtCancelView;
  private View txtConfirmView;

  public PrivacyTipDialog_ViewBinding(PrivacyTipDialog target) {
    // With no source given, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacyTipDialog_ViewBinding(final PrivacyTipDialog target, View source) {
    this.target = target;

    View view;
    target.txtTile = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txtCancel' and method 'onClickView'");
    // The cast checks that the found view is a TextView and throws with the field description if
    // it is not.
    target.txtCancel = Utils.castView(view, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    txtCancelView = view;
    // The debouncing listener ignores a click that comes right after another, so one quick double
    // tap gives one report.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txtConfirm' and method 'onClickView'");
    target.txtConfirm = Utils.castView(view, R.id.txt_confirm, "field 'txtConfirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacyTipDialog target = this.target;
    // target is nulled first, so a second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All three dialog fields return to null, so setTitle, setCancel and setConfirm fail after
    // unbind.
    target.txtTile = null;
    target.txtCancel = null;
    target.txtConfirm = null;

    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
