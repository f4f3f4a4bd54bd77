/*
 * Finds the tab strip and view pager of the commission screen inside a root view and stores them
 * in MyCommissionActivity's fields. The root defaults to the window's decor view. unbind nulls
 * both fields and throws if it is called a second time.
 */
package com.alribex.RealEstate.ui.mine;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;

public class MyCommissionActivity_ViewBinding implements Unbinder {
  private MyCommissionActivity target;

  public MyCommissionActivity_ViewBinding(MyCommissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCommissionActivity_ViewBinding(MyCommissionActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyCommissionActivity target = this.target;
    // target is cleared on the first unbind, so a null here means the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
