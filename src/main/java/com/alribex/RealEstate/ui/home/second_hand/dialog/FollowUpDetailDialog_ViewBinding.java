/*
 * Connects FollowUpDetailDialog's annotated view fields and its close-button handler to views
 * found under a root view, and undoes that in unbind.
 */
package com.alribex.RealEstate.ui.home.second_hand.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowUpDetailDialog_ViewBinding implements Unbinder {
  private FollowUpDetailDialog target;

  /**
   * Kept so unbind can remove the click listener from the close button.
   */
  private View view7f0901ec;

  @UiThread
  public FollowUpDetailDialog_ViewBinding(FollowUpDetailDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpDetailDialog_ViewBinding(final FollowUpDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup is a required one and names the field it fills for its error message.
    target.rvFollowUp = Utils.findRequiredViewAsType(source, R.id.rv_follow_up, "field 'rvFollowUp'", RecyclerView.class);
    target.commonSrl = Utils.findRequiredViewAsType(source, R.id.common_srl, "field 'commonSrl'", SmartRefreshLayout.class);
    target.tvFollowUpTotal = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_total, "field 'tvFollowUpTotal'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view7f0901ec = view;
    // Clicks pass through a debouncing listener to the dialog's onClick, which checks the id and
    // dismisses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpDetailDialog target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFollowUp = null;
    target.commonSrl = null;
    target.tvFollowUpTotal = null;

    view7f0901ec.setOnClickListener(null);
    view7f0901ec = null;
  }
}
