/*
 * Shows the fragment_blank layout with its rl_title bar set up for an immersive status bar;
 * loadData fetches nothing and onLoadFail ignores errors.
 */
package com.alribex.RealEstate.ui.main.fragment;

import android.view.View;

import com.alribex.RealEstate.R;
import com.sellano.common_sdk.base.BaseMvpFragment;

/**
 * 空白页Fragment
 */

public class BlankFragment extends BaseMvpFragment {
    @Override
    public void initView(View view) {
        //顶部沉浸
        transparentViewStatusBar(R.id.rl_title);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onLoadFail(String errMsg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blank;
    }
}
