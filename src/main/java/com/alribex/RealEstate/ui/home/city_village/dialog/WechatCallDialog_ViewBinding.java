/*
 * Connects the WeChat, call and cancel views of a WechatCallDialog to its onClick. The dialog has
 * no bound fields, so this class only keeps the three views and clears their listeners in unbind.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class WechatCallDialog_ViewBinding implements Unbinder {
  private WechatCallDialog target;

  private View wechatView;

  private View callView;

  private View cancelView;

  /**
   * Searches the window's decor view, so the dialog's content must be set before this constructor
   * is used.
   */
  public WechatCallDialog_ViewBinding(WechatCallDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WechatCallDialog_ViewBinding(final WechatCallDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    wechatView = view;
    // The debouncing listener drops a click that follows another too closely, so one tap cannot
    // open the dialer or copy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    wechatView.setOnClickListener(null);
    wechatView = null;
    callView.setOnClickListener(null);
    callView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
