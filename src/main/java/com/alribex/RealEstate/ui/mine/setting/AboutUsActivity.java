/*
 * Builds the about screen. createView shows the version name from VersionInfoActivity prefixed
 * with "V" and makes the current-version row open VersionInfoActivity. loadData asks the injected
 * CorporateNamePresenter for corporate details. The reply comes back through corporateName, which
 * writes the service phone, or through onLoadFail, which shows the message as a toast.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.extend.CorporateNameHandle;
import com.alribex.RealEstate.mvp.extend.CorporateNamePresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 关于我们：应用名、当前版本和客服电话
 */
public class AboutUsActivity extends BaseMvpActivity implements CorporateNameHandle {
    @InjectPresenter
    CorporateNamePresenter corporateNamePresenter;

    /**
     * Plain start with no extras, because the screen needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.tv_version)).setText("V" + VersionInfoActivity.versionName(this));
        // The row opens VersionInfoActivity, the same class whose versionName supplies the label
        // set just above.
        findViewById(R.id.rl_current_version).setOnClickListener(v -> VersionInfoActivity.start(this));
    }

    @Override
    protected void loadData() {
        // The result is not returned here; it arrives through corporateName or onLoadFail.
        corporateNamePresenter.corporateName();
    }

    /**
     * Only the mobile from the returned entity is used; it follows a fixed service-phone label.
     */
    @Override
    public void corporateName(CorporateNameEntity nameEntity) {
        ((TextView) findViewById(R.id.tv_phone)).setText("客服电话：" + nameEntity.getMobile());
    }

    @Override
    public void onLoadFail(String msg) {
        // On failure only a toast appears, and the phone text keeps whatever the layout defines.
        HToastUtil.showShort(msg);
    }
}
