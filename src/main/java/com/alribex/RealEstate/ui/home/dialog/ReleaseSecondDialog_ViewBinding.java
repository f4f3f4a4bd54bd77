/*
 * Binds ReleaseSecondDialog's tip and content views by id. It sends confirm clicks to onClickView
 * through a debouncing listener, which drops rapid repeat clicks. The confirm view is kept so
 * unbind can remove its listener, and a missing id makes the constructor throw.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ReleaseSecondDialog_ViewBinding implements Unbinder {
  private ReleaseSecondDialog target;

  private View btnConfirmView;

  public ReleaseSecondDialog_ViewBinding(ReleaseSecondDialog target) {
    // With no source given, the search starts from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseSecondDialog_ViewBinding(final ReleaseSecondDialog target, View source) {
    this.target = target;

    View view;
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClickView'");
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReleaseSecondDialog target = this.target;
    // target is cleared first, so a second unbind throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.tvContent = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
