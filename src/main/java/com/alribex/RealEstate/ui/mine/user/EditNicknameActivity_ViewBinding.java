/*
 * Connects EditNicknameActivity to its layout: it fills the nickname field and forwards
 * confirm-button clicks to onClick, and unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as the root to search.
 */
package com.alribex.RealEstate.ui.mine.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class EditNicknameActivity_ViewBinding implements Unbinder {
  private EditNicknameActivity target;

  private View view7f090098;

  public EditNicknameActivity_ViewBinding(EditNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNicknameActivity_ViewBinding(final EditNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view7f090098 = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks sends at most one
    // edit request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNicknameActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickname = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbind.
    view7f090098.setOnClickListener(null);
    view7f090098 = null;
  }
}
