/*
 * Binds AgentCommissionActivity's tabLayout and viewPager fields from the given root view. It
 * routes clicks on cv_release to the activity's onClick through a debouncing listener that drops
 * rapid repeat clicks. unbind clears those fields and the click listener, so the binding no longer
 * references the activity.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;

public class AgentCommissionActivity_ViewBinding implements Unbinder {
  private AgentCommissionActivity target;

  private View view7f0900f8;

  public AgentCommissionActivity_ViewBinding(AgentCommissionActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AgentCommissionActivity_ViewBinding(final AgentCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cv_release, "method 'onClick'");
    // Kept so that unbind can remove the click listener from this exact view.
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgentCommissionActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
