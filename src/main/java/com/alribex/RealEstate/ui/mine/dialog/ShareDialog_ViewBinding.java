/*
 * Wires a ShareDialog to its views. It looks up the view with id v and the circle-friends layout
 * and stores them in the dialog's fields. Clicks on that layout, the friends layout and the cancel
 * text all go to the dialog's onClick. The three clicked views are kept so that unbind can detach
 * their listeners and clear the dialog's fields, and unbind may run only once.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View view2131296989;

  private View view2131296990;

  private View view2131297811;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // Binds against the dialog window's decor view, so the dialog's content must already be set
    // for the lookups below to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    // findRequiredView throws an IllegalStateException naming the field or method if the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.ll_wechat_circle_friends, "field 'llWechatCircleFriends' and method 'onClick'");
    target.llWechatCircleFriends = Utils.castView(view, R.id.ll_wechat_circle_friends, "field 'llWechatCircleFriends'", LinearLayout.class);
    view2131296989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat_friends, "method 'onClick'");
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view2131297811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v = null;
    target.llWechatCircleFriends = null;

    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131297811.setOnClickListener(null);
    view2131297811 = null;
  }
}
