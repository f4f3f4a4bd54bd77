/*
 * Binds NewHouseTypeActivity's tab strip and view pager from its layout and clears both on unbind.
 * Both views are required, so a missing id or wrong view class throws during construction, and
 * unbind throws if called a second time.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;

public class NewHouseTypeActivity_ViewBinding implements Unbinder {
  private NewHouseTypeActivity target;

  /**
   * Uses the window decor view, so the activity's content view must already be set.
   */
  public NewHouseTypeActivity_ViewBinding(NewHouseTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewHouseTypeActivity_ViewBinding(NewHouseTypeActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    NewHouseTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
