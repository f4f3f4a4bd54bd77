/*
 * Connects the popup's views and clicks for ButterKnife. The constructor looks up each required
 * view in the inflated layout, stores it in the target's fields, and attaches a debouncing
 * listener that forwards all five taps to target.onClick. unbind clears those fields, removes the
 * listeners, and throws if it is called a second time.
 */
package com.alribex.RealEstate.ui.home.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alribex.RealEstate.R;

public class CommunityAreaPopWindow_ViewBinding implements Unbinder {
  private CommunityAreaPopWindow target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners, including the
   * two views that have no target field.
   */
  private View view2131297497;

  private View view2131297661;

  private View view2131296408;

  private View view2131296433;

  private View view2131297843;

  public CommunityAreaPopWindow_ViewBinding(final CommunityAreaPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or of the wrong type, so the layout
    // must contain every bound id.
    target.rvArea = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rvArea'", RecyclerView.class);
    target.rvAreaBody = Utils.findRequiredViewAsType(source, R.id.rv_area_body, "field 'rvAreaBody'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    view2131297497 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before handing the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nearby, "field 'tvNearby' and method 'onClick'");
    target.tvNearby = Utils.castView(view, R.id.tv_nearby, "field 'tvNearby'", TextView.class);
    view2131297661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvNearby = Utils.findRequiredViewAsType(source, R.id.rv_nearby, "field 'rvNearby'", RecyclerView.class);
    // This view is looked up only for its click; nothing in the target holds it.
    view = Utils.findRequiredView(source, R.id.v_dismiss, "method 'onClick'");
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    view2131296433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityAreaPopWindow target = this.target;
    // Clearing target first makes any second unbind call fail here rather than touch fields that
    // were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArea = null;
    target.rvAreaBody = null;
    target.tvArea = null;
    target.tvNearby = null;
    target.rvNearby = null;

    view2131297497.setOnClickListener(null);
    view2131297497 = null;
    view2131297661.setOnClickListener(null);
    view2131297661 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131296433.setOnClickListener(null);
    view2131296433 = null;
    view2131296408.setOnClickListener(null);
    view2131296408 = null;
  }
}
