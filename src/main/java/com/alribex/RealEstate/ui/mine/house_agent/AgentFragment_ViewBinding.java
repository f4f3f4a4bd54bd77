/*
 * Binds AgentFragment's tabLayout and viewPager from the fragment's root view, and fails if either
 * id is missing. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;

public class AgentFragment_ViewBinding implements Unbinder {
  private AgentFragment target;

  public AgentFragment_ViewBinding(AgentFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AgentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
