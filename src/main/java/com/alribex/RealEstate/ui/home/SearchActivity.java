package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.entity.SearchPosEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Search from a list screen: a SearchFragment of the list's type, its box holding the list's
 * current search text.
 */
public class SearchActivity extends BaseMvpActivity {
    private String search;

    public static void start(Context context, String type, String search) {
        context.startActivity(new Intent(context, SearchActivity.class)
                .putExtra(PreConst.type, type)
                .putExtra(PreConst.search, search));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void createView() {
        search = getIntent().getStringExtra(PreConst.search);
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", getIntent().getStringExtra(PreConst.type));
        searchFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, searchFragment).commit();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment subscribes once its view exists, i.e. from the first onStart on.
        if (!TextUtils.isEmpty(search)) {
            EventBus.getDefault().post(new SearchPosEvent(search));
            search = null;
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
