/*
 * Shows the installed versionName at creation. It then asks VersionPresenter for the latest
 * release and compares its version_code with the installed versionCode. A larger server value
 * shows the new version and its content; anything else reports the app as current.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.AppNewBean;
import com.alribex.RealEstate.mvp.version.VersionHandle;
import com.alribex.RealEstate.mvp.version.VersionPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 版本信息：当前版本，与服务器上的最新版本比较
 */
public class VersionInfoActivity extends BaseMvpActivity implements VersionHandle {
    @InjectPresenter
    VersionPresenter versionPresenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VersionInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_info;
    }

    @Override
    protected void createView() {
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本：V" + versionName(this));
    }

    @Override
    protected void loadData() {
        // The dialog is dismissed in both version and onLoadFail.
        showProgressDialog();
        versionPresenter.version();
    }

    @Override
    public void version(AppNewBean appNewBean) {
        dismissLoadingProgress();
        TextView tvNew = findViewById(R.id.tv_new_version);
        // Only a strictly greater value counts: server 12 against installed 11 reports a new
        // version, while 11 against 11, or 10 against 11, counts as current.
        if (appNewBean.getVersion_code() > packageInfo(this).versionCode) {
            tvNew.setText("发现新版本：V" + appNewBean.getVersion());
            ((TextView) findViewById(R.id.tv_content)).setText(appNewBean.getContent());
        } else {
            // tv_content is left untouched on this branch.
            tvNew.setText("已是最新版本：V" + appNewBean.getVersion());
        }
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    static String versionName(Context context) {
        return packageInfo(context).versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for basic package info only, which includes versionName and
            // versionCode.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Rewraps the checked exception as unchecked so callers need no try block; the lookup
            // is for this app's own package.
            throw new IllegalStateException(e);
        }
    }
}
