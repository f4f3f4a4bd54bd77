/*
 * Binds a RepeatDialog's title and link TextViews under a root view and routes clicks on the link
 * and on the confirm view to onClickView. unbind clears the two fields and both listeners, and a
 * second call throws.
 */
package com.alribex.RealEstate.ui.home.sell_rent.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class RepeatDialog_ViewBinding implements Unbinder {
  private RepeatDialog target;

  private View tvSeeView;

  private View tvConfirmView;

  public RepeatDialog_ViewBinding(RepeatDialog target) {
    // Looks views up from the window's decor view, which must already hold the dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  public RepeatDialog_ViewBinding(final RepeatDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClickView'");
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    tvSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The confirm view has no field on the dialog, so only the reference kept here allows unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClickView'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepeatDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSee = null;

    tvSeeView.setOnClickListener(null);
    tvSeeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
