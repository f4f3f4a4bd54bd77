/*
 * Shows the user's commissions as swipeable pages under a sliding tab strip, with one status list
 * page for each title in the commission_status string array. The starting tab comes from the
 * "position" intent extra and defaults to 0. The selected tab's title is drawn at 18dip bold and
 * the others at 16dip normal, and this styling is reapplied on every page change. The activity
 * subscribes to the default EventBus in createView and unsubscribes in onDestroy. While
 * subscribed, a RefreshCommissionEvent can switch the visible tab.
 */
package com.alribex.RealEstate.ui.mine;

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

/**
 * 我的委托
 */

public class MyCommissionActivity extends BaseMvpActivity {

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragmentList;
    /**
     * The tab to open first; it is read from the intent in initFragment.
     */
    private int pos;
    private TabPagerAdapter pagerAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, MyCommissionActivity.class);
        context.startActivity(starter);
    }

    /**
     * pos is a tab index: 0, 1 or 2 for the three pages built in initFragment.
     */
    public static void start(Context context, int pos) {
        Intent starter = new Intent(context, MyCommissionActivity.class);
        starter.putExtra("position", pos);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_commission;
    }

    @Override
    protected void createView() {
        // EventBus throws if an already-registered subscriber registers again, so the check guards
        // repeated createView calls.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragment();
    }

    private void initFragment() {
        Intent intent = getIntent();
        pos = intent.getIntExtra("position", 0);
        String[] titles = getResources().getStringArray(R.array.commission_status);
        fragmentList = new ArrayList<>();
        // Each tab gets a "type" argument: tab 0 gets "2", tab 1 gets "1" and tab 2 gets "3". Any
        // tab after the third gets an empty bundle.
        for (int i = 0; i < titles.length; i++) {
            SellStatusFragment statusFragment = new SellStatusFragment();
            Bundle bundle = new Bundle();
            if (i == 0) {
                bundle.putString("type", "2");
            } else if (i == 1) {
                bundle.putString("type", "1");
            } else if (i == 2) {
                bundle.putString("type", "3");
            }
            statusFragment.setArguments(bundle);
            fragmentList.add(statusFragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // The tab strip reads its titles from the pager's adapter, so setAdapter must come before
        // setViewPager.
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(pos);
        // The listener is added after the starting item is set, so the first styling is done by
        // this direct call.
        setTextSize(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTextSize(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The parameter shadows the field. A pos outside 0..count-1 leaves every title in the normal
     * style.
     */
    private void setTextSize(int pos) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // getTitleView only has views after setViewPager has built the tabs, so this must not
            // run earlier.
            TextView textView = tabLayout.getTitleView(i);
            if (pos == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFail(String msg) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // Type "2" shows tab 2 (the page with type "3"), type "5" shows tab 0 (the page with type
        // "2"), and any other type is ignored. A page change also restyles the titles through
        // onPageSelected.
        if (event.getType().equals("2")) {
            viewPager.setCurrentItem(2);
        } else if (event.getType().equals("5")) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops event delivery to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
