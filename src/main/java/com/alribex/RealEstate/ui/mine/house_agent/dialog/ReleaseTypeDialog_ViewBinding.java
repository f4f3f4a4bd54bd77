/*
 * Connects ReleaseTypeDialog's four option views to its onClick and later disconnects them. The
 * one-argument constructor searches the dialog window's decor view, so it finds the views only
 * once the content is set. Each lookup throws if its id is absent. unbind clears the target first,
 * so a second call throws IllegalStateException.
 */
package com.alribex.RealEstate.ui.mine.house_agent.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class ReleaseTypeDialog_ViewBinding implements Unbinder {
  private ReleaseTypeDialog target;

  private View tvSecondView;
  private View tvRentView;
  private View tvOfficeView;
  private View tvCancelView;

  public ReleaseTypeDialog_ViewBinding(ReleaseTypeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseTypeDialog_ViewBinding(final ReleaseTypeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_second, "method 'onClick'");
    tvSecondView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, so a quick
    // double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent, "method 'onClick'");
    tvRentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_office, "method 'onClick'");
    tvOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous listener's reference to the dialog, and the field
    // is cleared with it.
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    tvRentView.setOnClickListener(null);
    tvRentView = null;
    tvOfficeView.setOnClickListener(null);
    tvOfficeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
