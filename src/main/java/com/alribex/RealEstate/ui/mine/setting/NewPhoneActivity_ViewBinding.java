/*
 * Binds NewPhoneActivity's number field, code field and send-code label, and routes taps on the
 * label and the confirm button to onViewClicked. The label is both a field and a click target, so
 * it is found once and then cast. unbind() detaches both listeners and sets every reference to
 * null.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class NewPhoneActivity_ViewBinding implements Unbinder {
  private NewPhoneActivity target;

  private View tvCodeView;

  private View btnConfirmView;

  public NewPhoneActivity_ViewBinding(NewPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPhoneActivity_ViewBinding(final NewPhoneActivity target, View source) {
    this.target = target;

    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    // castView throws if the view found for this id is not a TextView.
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    // Debouncing ignores further clicks until the posted re-enable runs on the main thread, so a
    // fast double tap on the send label fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPhoneActivity target = this.target;
    // A second unbind() throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPhone = null;
    target.etCode = null;
    target.tvCode = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
