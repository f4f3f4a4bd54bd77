/*
 * Puts OfficeFragment into the shared activity_house_list layout under a fixed title and wires the
 * back icon to finish. The activity loads nothing itself and ignores load failures, so every
 * request and its errors belong to the fragment.
 */
package com.alribex.RealEstate.ui.home.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.OfficeFragment;

/**
 * The home page's 写字楼: the city's office list (OfficeFragment) with its filters.
 */
public class OfficeActivity extends BaseMvpActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, OfficeActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.tv_title)).setText("写字楼");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        OfficeFragment fragment = new OfficeFragment();
        Bundle bundle = new Bundle();
        // The fragment receives an empty keyword under PreConst.search, meaning no search text.
        bundle.putString(PreConst.search, "");
        fragment.setArguments(bundle);
        // replace rather than add leaves exactly one fragment in fl_container. commit applies the
        // change asynchronously, so the fragment is not attached yet when createView returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
