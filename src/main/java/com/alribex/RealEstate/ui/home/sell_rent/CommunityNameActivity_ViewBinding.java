/*
 * Connects CommunityNameActivity's bound fields to views found under a root view and sends clicks
 * on the delete icon to the activity's onClick. The icon view is also kept in view2131296760 so
 * unbind can detach its listener. unbind then nulls every bound field, and it can run only once.
 */
package com.alribex.RealEstate.ui.home.sell_rent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.view.TitleBarView;

public class CommunityNameActivity_ViewBinding implements Unbinder {
  private CommunityNameActivity target;

  private View view2131296760;

  @UiThread
  public CommunityNameActivity_ViewBinding(CommunityNameActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityNameActivity_ViewBinding(final CommunityNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleTb = Utils.findRequiredViewAsType(source, R.id.title_tb, "field 'titleTb'", TitleBarView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The view is found as a plain View, kept for the listener, and cast for the field. Both steps
    // throw if the id is missing or the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view2131296760 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other lookups, these throw if the layout lacks the id or the view has a different
    // type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvDefault = Utils.findRequiredViewAsType(source, R.id.rv_default, "field 'rvDefault'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityNameActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTb = null;
    target.editSearch = null;
    target.ivDelete = null;
    target.rv = null;
    target.rvDefault = null;
    target.llEmpty = null;

    // Removing the listener drops the anonymous class, and with it the view's reference to the
    // activity.
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
  }
}
