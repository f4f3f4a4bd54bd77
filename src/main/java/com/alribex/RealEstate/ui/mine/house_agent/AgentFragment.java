/*
 * Fills one commission-type page with a nested tab strip and a ViewPager of SellStatusFragment
 * pages, one per entry of the commission_status array. The commission type comes from this
 * fragment's arguments and is forwarded to every child together with a status tag. The fragment
 * registers with EventBus in initView and unregisters in onDestroy. Every registered AgentFragment
 * receives the same RefreshCommissionEvent, so one event moves all of their inner pagers at once.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.ui.mine.SellStatusFragment;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.sellano.common_sdk.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentFragment extends BaseMvpFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;
    private String commissionType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commision;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragment();
    }

    private void initFragment() {
        // getArguments() must be set before the view is built; AgentCommissionActivity supplies
        // the arguments when it creates each page.
        commissionType = getArguments().getString(PreConst.commission_type);
        String[] commissionStatus = this.getResources().getStringArray(R.array.commission_status);
        fragmentList = new ArrayList<>();
        // 管家佣金
        for (int i = 0; i < commissionStatus.length; i++) {
            SellStatusFragment sellStatusFragment = new SellStatusFragment();
            Bundle bundle = new Bundle();
            // Status positions map to type tags as 0 to "2", 1 to "1" and 2 to "3". A fourth or
            // later status would get no type tag, only the commission type.
            if (i == 0) {
                bundle.putString("type", "2");
            } else if (i == 1) {
                bundle.putString("type", "1");
            } else if (i == 2) {
                bundle.putString("type", "3");
            }
            bundle.putString(PreConst.commission_type, commissionType);
            sellStatusFragment.setArguments(bundle);
            fragmentList.add(sellStatusFragment);
        }
        // Uses the child fragment manager because these pages live inside this fragment rather
        // than directly in the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), commissionStatus, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // 设置页面预加载
        viewPager.setOffscreenPageLimit(commissionStatus.length - 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // Type "2" selects the third status page; "5", "6", "7" and "9" return to the first; any
        // other type is ignored.
        if (event.getType().equals("2")) {
            viewPager.setCurrentItem(2);
        } else if (event.getType().equals("5")) {
            viewPager.setCurrentItem(0);
        } else if (event.getType().equals("6")) {
            viewPager.setCurrentItem(0);
        } else if (event.getType().equals("7")) {
            viewPager.setCurrentItem(0);
        } else if (event.getType().equals("9")) {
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

    @Override
    public void onLoadFail(String msg) {

    }
}
