/*
 * Hosts the user's own posts as tabs, one MyPostFragment per entry in the my_post_status string
 * array. The tabs are paged by a ViewPager linked to a SlidingTabLayout. Each fragment gets a
 * "type" argument equal to its tab index plus one. The starting tab comes from the optional
 * "position" extra, and the selected tab's title is drawn larger and bold. A
 * RefreshCommissionEvent on the default EventBus can switch the visible tab.
 */
package com.alribex.RealEstate.ui.home.city_village;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPostActivity extends BaseMvpActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    /**
     * Starting tab index read from the "position" extra; 0 when the extra is absent.
     */
    private int pos;


    public static void start(Context context) {
        Intent starter = new Intent(context, MyPostActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the screen on the tab at position, passed as the "position" extra.
     */
    public static void start(Context context, int position) {
        Intent starter = new Intent(context, MyPostActivity.class)
                .putExtra("position", position);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_post;
    }

    @Override
    protected void createView() {
        // Guarded so a repeated createView does not register this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initFragment();
    }

    /**
     * Has no data of its own; each fragment loads its own list.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFail(String msg) {

    }

    private void initFragment() {
        Intent intent = getIntent();
        pos = intent.getIntExtra("position", 0);
        String[] tabTitles = getResources().getStringArray(R.array.my_post_status);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabTitles.length; i++) {
            MyPostFragment rentalFragment = new MyPostFragment();
            Bundle bundle = new Bundle();
            // Tab i gets type i + 1, so the third tab gets "3". MyPostFragment uses this value as
            // its status filter.
            bundle.putString("type", "" + (i + 1));
            rentalFragment.setArguments(bundle);
            fragmentList.add(rentalFragment);
        }

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabTitles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The tabs are linked and the start tab is selected before the page listener is added. For
        // that reason the title styles are applied once by hand for that first selection.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(pos);
        setTextSize(tabLayout.getCurrentTab());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Restyles the titles on every later tab change.
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setTextSize(int position) {
        // Walks every page's title view, so the adapter count must match the tab count. The
        // selected title gets 18dp bold and the others 16dp regular.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (position == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // Type "2", which MyPostFragment posts after a successful take-down, moves to the second
        // tab. Type "5" moves to the first tab, and any other type is ignored.
        if (event.getType().equals("2")) {
            viewPager.setCurrentItem(1);
        } else if (event.getType().equals("5")) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
