/*
 * Displays one text argument in tv_content and falls back to 暂无信息 when that argument is null or
 * empty. There is nothing to load, and load failures are ignored.
 */
package com.alribex.RealEstate.ui.home.rent_house;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.sellano.common_sdk.base.BaseMvpFragment;

/**
 * One tab of a listing's detail (introduction, traffic, facilities...): the text handed in under
 * PreConst.data.
 */
public class RentInformationFragment extends BaseMvpFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rent_information;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        // The caller must supply arguments, or getArguments() is null and this line throws. A
        // missing key only gives null, which falls back to the placeholder text.
        String data = getArguments().getString(PreConst.data);
        ((TextView) view.findViewById(R.id.tv_content)).setText(TextUtils.isEmpty(data) ? "暂无信息" : data);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onLoadFail(String msg) {
    }
}
