/*
 * Binds a WholeRentSuccessDialog to its layout. It finds the confirm button and the close icon
 * under a source view, stores the button on the dialog, and sends clicks on both to the dialog's
 * single onClickView handler. unbind undoes this, and it can run only once.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WholeRentSuccessDialog_ViewBinding implements Unbinder {
  private WholeRentSuccessDialog target;

  private View btnConfirmView;

  private View closeView;

  public WholeRentSuccessDialog_ViewBinding(WholeRentSuccessDialog target) {
    // With no source given, the dialog window's decor view is used, so the dialog's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WholeRentSuccessDialog_ViewBinding(final WholeRentSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not call onClickView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // The close icon gets only a click handler and no dialog field, so its view is kept here just
    // to clear the listener later.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickView'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WholeRentSuccessDialog target = this.target;
    // Clearing target first means a second unbind call hits this check and throws instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, so the dialog can be
    // freed while its views still exist.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
