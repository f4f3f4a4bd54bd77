/*
 * Hosts a single SearchFragment in fl_container and hands it type "6" through its arguments; the
 * activity itself loads nothing and ignores load failures.
 */
package com.alribex.RealEstate.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;

/**
 * The home page's search: a SearchFragment of type "6" (the whole city's houses and communities);
 * a search opens HomeSearchResultActivity.
 */
public class HomeSearchActivity extends BaseMvpActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeSearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void createView() {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // The key is the literal "type", so the fragment must read its argument under that same
        // name.
        bundle.putString("type", "6");
        searchFragment.setArguments(bundle);
        // replace removes any fragment already in fl_container before adding this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, searchFragment).commit();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
