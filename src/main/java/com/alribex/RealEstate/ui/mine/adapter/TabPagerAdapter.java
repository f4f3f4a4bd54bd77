/*
 * Serves a fixed list of fragments to a ViewPager, taking each tab title from a parallel array at
 * the same index.
 */
package com.alribex.RealEstate.ui.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 ViewPager 适配器
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public TabPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        // Only the visible page is moved to RESUMED; the other pages are held at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mTitles = titles;
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list alone, so mTitles needs at least as many entries
        // or getPageTitle throws.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
