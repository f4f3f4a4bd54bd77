/*
 * Connects ModifyPassActivity's three password fields and its two clickable views to a view tree.
 * Both clicks go to onViewClicked, which tells them apart by id. The views that get listeners are
 * kept, so unbind() can remove those listeners and drop every reference.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  /**
   * Kept only so that unbind() can detach this listener.
   */
  private View btnConfirmView;

  private View tvCodeModifyView;

  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    target.etPass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'etPass'", EditText.class);
    target.etPassAgain = Utils.findRequiredViewAsType(source, R.id.et_pass_again, "field 'etPassAgain'", EditText.class);
    target.etOldPass = Utils.findRequiredViewAsType(source, R.id.et_old_pass, "field 'etOldPass'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    btnConfirmView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_modify, "method 'onViewClicked'");
    tvCodeModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassActivity target = this.target;
    // A second unbind() throws here because target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPass = null;
    target.etPassAgain = null;
    target.etOldPass = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvCodeModifyView.setOnClickListener(null);
    tvCodeModifyView = null;
  }
}
