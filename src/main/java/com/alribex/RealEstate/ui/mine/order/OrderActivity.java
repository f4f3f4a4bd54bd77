/*
 * Tabbed order list with one OrderFragment per entry of the order_status string array, each told
 * its tab index. The fragments are paged by a ViewPager under a SlidingTabLayout. The caller picks
 * the starting tab through the intent. Each later page change is broadcast on EventBus as a
 * ShopOrderMessage with code 100 and the new index.
 */
package com.alribex.RealEstate.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.order.entity.ShopOrderMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseMvpActivity{
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    /**
     * Index of the tab to open first; it defaults to 0 when the intent has no "position" extra.
     */
    private int orderPos;//跳转页码
    public static void start(Context context, int orderPos) {
        context.startActivity(new Intent(context, OrderActivity.class)
                .putExtra("position", orderPos)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void createView() {
        initFragment();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFail(String msg) {

    }

    private void initFragment() {
        orderPos = getIntent().getIntExtra("position", 0);
        String[] titles = getResources().getStringArray(R.array.order_status);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            // The index is passed as a string, so the third tab gets "2".
            bundle.putString("f_position", String.valueOf(i));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so with four or fewer
        // tabs no fragment view is torn down while paging.
        viewPager.setOffscreenPageLimit(3);
        // SlidingTabLayout reads titles from the pager's adapter, so the adapter must be set
        // before this call.
        tabLayout.setViewPager(viewPager);
        // The listener is added after this call, so opening at orderPos posts no message; only
        // later page changes do.
        viewPager.setCurrentItem(orderPos);
        initListener();
    }

    private void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                ShopOrderMessage message = new ShopOrderMessage(100);
                message.setIndex(String.valueOf(position));
                EventBus.getDefault().post(message);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
