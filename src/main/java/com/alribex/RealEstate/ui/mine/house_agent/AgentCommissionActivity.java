/*
 * Shows a tab strip over a ViewPager of AgentFragment pages, one per entry of the commission_type
 * string array, and styles the selected tab title larger and bold. Each page receives a
 * commission-type tag in its arguments. The activity registers with EventBus in createView and
 * unregisters in onDestroy; while it is registered, a RefreshCommissionEvent switches the visible
 * page. The cv_release button opens a ReleaseTypeDialog.
 */
package com.alribex.RealEstate.ui.mine.house_agent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.RefreshCommissionEvent;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.alribex.RealEstate.ui.mine.house_agent.dialog.ReleaseTypeDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentCommissionActivity extends BaseMvpActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private List<Fragment> fragmentList;
    private TabPagerAdapter pagerAdapter;

    private int pos;
    private ReleaseTypeDialog releaseTypeDialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AgentCommissionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_commission;
    }

    @Override
    protected void createView() {
        // The isRegistered check keeps a repeated createView from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initFragment();
    }

    @Override
    protected void loadData() {

    }

    private void initFragment() {
        String[] commissionType = this.getResources().getStringArray(R.array.commission_type);
        fragmentList = new ArrayList<>();
        for (int i = 0; i < commissionType.length; i++) {
            AgentFragment agentFragment = new AgentFragment();
            Bundle bundle = new Bundle();
            // Pages are tagged "1", "2" and so on by position, but the last page always gets "5".
            // With four titles, for example, the tags are "1", "2", "3" and "5".
            if (i == commissionType.length - 1) {
                bundle.putString(PreConst.commission_type, "5");
            } else {
                bundle.putString(PreConst.commission_type, (i + 1) + "");
            }
            agentFragment.setArguments(bundle);
            fragmentList.add(agentFragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), commissionType, fragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // With pos at its default of 0, this shows the first page.
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTextSize(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is attached after setCurrentItem, so it never sees the starting page;
        // this call styles that tab directly.
        setTextSize(tabLayout.getCurrentTab());
    }

    /**
     * Restyles every tab title: the one at index gets 18dp bold and all others 16dp regular. It
     * loops over the adapter count, so the tab strip must already be bound to the pager.
     */
    private void setTextSize(int index) {
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TextView textView = tabLayout.getTitleView(i);
            if (index == i) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                textView.setTypeface(Typeface.DEFAULT_BOLD);

            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    public void onLoadFail(String msg) {

    }

    @OnClick({R.id.cv_release})
    public void onClick(View view) {
        if (view.getId() == R.id.cv_release) {
            // 弹出选择类型的dialog
            if (releaseTypeDialog == null) {
                releaseTypeDialog = new ReleaseTypeDialog(this);
            }
            releaseTypeDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshCommissionEvent event) {
        // Type "6" selects page 0, "7" selects page 1 and "9" selects page 2; any other type
        // leaves the page unchanged. getType() must not be null, because equals is called on it.
        if (event.getType().equals("6")) {
            viewPager.setCurrentItem(0);
        } else if (event.getType().equals("7")) {
            viewPager.setCurrentItem(1);
        } else if (event.getType().equals("9")) {
            viewPager.setCurrentItem(2);
        }
    }
}
