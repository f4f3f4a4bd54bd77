/*
 * Routes clicks on the confirm button of a SubmitSuccessDialog to its onClickView. It keeps that
 * button so that unbind can remove the listener, and it sets none of the dialog's fields.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class SubmitSuccessDialog_ViewBinding implements Unbinder {
  private SubmitSuccessDialog target;

  private View view2131296408;

  public SubmitSuccessDialog_ViewBinding(SubmitSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitSuccessDialog_ViewBinding(final SubmitSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if btn_confirm is absent from source.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitSuccessDialog target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
