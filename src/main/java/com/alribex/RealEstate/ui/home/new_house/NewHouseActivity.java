/*
 * Hosts NewHouseFragment in fl_container of activity_house_list, after setting the title text and
 * making the back icon finish the activity. The activity loads nothing itself and ignores load
 * failures.
 */
package com.alribex.RealEstate.ui.home.new_house;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.NewHouseFragment;

/**
 * The home page's 新房: the city's new-house list (NewHouseFragment) with its filters.
 */
public class NewHouseActivity extends BaseMvpActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewHouseActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.tv_title)).setText("新房");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        NewHouseFragment fragment = new NewHouseFragment();
        Bundle bundle = new Bundle();
        // An empty string is passed rather than leaving search unset, so getString on the fragment
        // side returns "" instead of null.
        bundle.putString(PreConst.search, "");
        fragment.setArguments(bundle);
        // replace removes any fragment already in fl_container, so the container ends up holding
        // only this one.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
