/*
 * Wires a OneClickDialog's views to its fields and its click handler. The constructor looks up the
 * confirm button, title, content and close icon under a root view, stores them on the dialog, and
 * routes clicks on the confirm button and the close icon to onClickView. Later, unbind clears
 * those fields and detaches both listeners, and it may run only once.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class OneClickDialog_ViewBinding implements Unbinder {
  private OneClickDialog target;

  private View btnConfirmView;

  private View ivCloseView;

  public OneClickDialog_ViewBinding(OneClickDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the window must already hold the
    // dialog layout, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OneClickDialog_ViewBinding(final OneClickDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClickView'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    // Kept so unbind can later remove this view's click listener.
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickView'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OneClickDialog target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivClose = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
