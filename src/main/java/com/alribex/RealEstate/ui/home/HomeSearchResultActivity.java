/*
 * Reads the search text and the starting tab index from the intent, shows the text in the search
 * box, and builds one list fragment per listing kind, each given the same text under
 * PreConst.search. The fragments go into a ViewPager through TabPagerAdapter with titles from the
 * string array. The SlidingTabLayout follows the pager, and the pager opens at the intent's
 * position. Tapping the box posts a SearchPosEvent carrying the text and closes this screen.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.SearchPosEvent;
import com.alribex.RealEstate.ui.mine.adapter.TabPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of a search in every kind of listing, one tab each (R.array.search_result_tab: rent,
 * second-hand, new houses, offices, communities), opened at the tab of the kind searched from.
 * Tapping the search box goes back to the search screen with the text in it.
 */
public class HomeSearchResultActivity extends BaseMvpActivity {
    private TextView tvSearch;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private String search;

    /**
     * position is the tab index to open at, counted in the order of the fragments array below; a
     * null search gives the box and every fragment null.
     */
    public static void start(Context context, int position, String search) {
        context.startActivity(new Intent(context, HomeSearchResultActivity.class)
                .putExtra("position", position)
                .putExtra(PreConst.search, search));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_search_result;
    }

    @Override
    protected void createView() {
        search = getIntent().getStringExtra(PreConst.search);
        tvSearch = findViewById(R.id.tv_search);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        tvSearch.setText(search);
        tvSearch.setOnClickListener(v -> {
            EventBus.getDefault().post(new SearchPosEvent(search));
            finish();
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        String[] titles = getResources().getStringArray(R.array.search_result_tab);
        // Titles and fragments are passed to the adapter as two parallel collections, so this
        // order must line up with the string array item by item.
        Fragment[] fragments = {new RentHouseFragment(), new TransactionFragment(), new NewHouseFragment(),
                new OfficeFragment(), new CommunityFragment()};
        List<Fragment> fragmentList = new ArrayList<>();
        for (Fragment fragment : fragments) {
            // Each fragment gets its own Bundle holding only the search text.
            Bundle bundle = new Bundle();
            bundle.putString(PreConst.search, search);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        // With the offscreen limit equal to the fragment count (five), every tab is kept alive
        // once created, so switching tabs does not rebuild a list and lose its loaded results.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), titles, fragmentList));
        tabLayout.setViewPager(viewPager);
        // This runs after the adapter and tab layout are set, so the tab strip follows the jump.
        // ViewPager clamps a position past the last tab, and 0 is used when no position extra was
        // sent.
        viewPager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
