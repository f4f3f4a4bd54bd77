/*
 * Fills MyPostActivity's tab layout and view pager with views found by id. It searches the window
 * decor view by default or any given root, and fails if a view is missing or of the wrong class.
 * unbind nulls both fields and throws IllegalStateException on a second call.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;

public class MyPostActivity_ViewBinding implements Unbinder {
    private MyPostActivity target;

    public MyPostActivity_ViewBinding(MyPostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPostActivity_ViewBinding(MyPostActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyPostActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
