/*
 * Account and app settings screen: each row opens another screen or web page, or shows a dialog
 * for cancelling the account, clearing the cache or logging out. Logout and account cancellation
 * go through two injected presenters. Success from either one, and any failure reported to
 * onLoadFail, ends in the same local sign-out. That sign-out clears user data and preferences,
 * leaves the IM server and restarts at LoginActivity in a fresh task. The password row's label is
 * refreshed from the stored user on every resume.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.manager.CacheDataManager;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.user.CancelAccountHandle;
import com.alribex.RealEstate.mvp.user.CancelAccountPresenter;
import com.alribex.RealEstate.mvp.user.LogoutPresenter;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.mine.dialog.CommonDialog;
import com.alribex.RealEstate.ui.mine.dialog.LogoutDialog;
import com.alribex.RealEstate.ui.mine.dialog.SingleDialog;
import com.alribex.RealEstate.ui.start.AgreementActivity;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.ButtonUtils;
import com.alribex.RealEstate.utils.PreferenceUtil;
import com.fenretra.im_lib.HheClient;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

public class SecuritySettingActivity extends BaseMvpActivity implements SucceedHandle, CancelAccountHandle {
    /**
     * The three dialogs are created on first use and reused on later taps.
     */
    LogoutDialog dialog;
    SingleDialog cancelDialog;
    CommonDialog commonDialog;
    @InjectPresenter
    LogoutPresenter logoutPresenter;
    @BindView(R.id.tv_set_pass)
    TextView tvSetPass;
    /**
     * Compared with 1 in onResume to choose the password row's label.
     */
    int hasPwd = 1;
    @InjectPresenter
    CancelAccountPresenter cancelAccountPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SecuritySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume, so the label is current after returning from a password screen.
        hasPwd = UserManager.getInstance().getUser().getIs_password();
        if (hasPwd == 1) {
            tvSetPass.setText("修改密码");
        } else {
            tvSetPass.setText("设置密码");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_security_setting;
    }

    @Override
    protected void createView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_bind_phone, R.id.rl_modify_pass
                    , R.id.rl_common_problem, R.id.rl_user_agreement,
            R.id.rl_privacy_policy, R.id.rl_about_us, R.id.rl_cancel_account,
            R.id.rl_clear_cache,R.id.rl_current_version,R.id.rl_license_qualification,R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bind_phone:
                EditTellPhoneActivity.start(this);
                break;

            case R.id.rl_privacy_policy:
                // The same page viewer serves all three documents; only the number appended to
                // AGREEMENT_URL tells them apart.
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + 4);
                break;
            case R.id.rl_user_agreement:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + 1);
                break;
            case R.id.rl_license_qualification:
                AgreementActivity.startWeb(this, UrlConstants.AGREEMENT_URL + 6);
                break;
            case R.id.rl_modify_pass:
                // Opens the code-based password screen whatever the value of hasPwd.
                CodeModifyPassActivity.start(this);
                break;
            case R.id.rl_common_problem:
                HelpActivity.start(this);
                break;
            case R.id.rl_about_us:
                AboutUsActivity.start(this);
                break;
            case R.id.rl_cancel_account:
                if (cancelDialog == null) {
                    cancelDialog = new SingleDialog(this);
                }
                cancelDialog.show();
                // The cancel side carries the "确认" (confirm) label and the confirm side carries
                // "再考虑一下" (think again). So the button wired through setOnCancelListener is the
                // one that starts cancellation. The texts are set after show(), on every tap.
                cancelDialog.setCancel("确认");
                cancelDialog.setConfirm("再考虑一下");
                cancelDialog.setTitle("确认注销账号吗？注销后将不会保留您的任何信息，请谨慎操作！");
                // Replaces any listener set on an earlier tap; the presenter answers through
                // cancelAccount or onLoadFail.
                cancelDialog.setOnCancelListener(new SingleDialog.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        showRequestDialog();
                        cancelAccountPresenter.cancellationSet();
                    }
                });
                break;
            case R.id.rl_clear_cache:
                if (commonDialog == null) {
                    commonDialog = new CommonDialog(this);
                }
                commonDialog.show();
                commonDialog.setTitle("清除缓存提醒");
                // getTotalCacheSize may throw. The exception is only printed, so the dialog stays
                // shown without new content text.
                try {
                    commonDialog.setContent("是否清除" + CacheDataManager.getTotalCacheSize(this) + "缓存？");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                commonDialog.setOnConfirmListener(() -> {
                    CacheDataManager.clearAllCache(this);
                    HToastUtil.showShort("已清除缓存");
                });
                break;
            case R.id.rl_current_version:
                VersionInfoActivity.start(this);
                break;
            case R.id.btn_logout:
                if (dialog == null) {
                    dialog = new LogoutDialog(this);
                }
                dialog.show();
                dialog.setDialogClick(new LogoutDialog.DialogClick() {
                    @Override
                    public void doConfirm() {
                        // Returns early when ButtonUtils reports a repeat click on this view id
                        // within the 1000 window, so one dialog does not send two logout requests.
                        if (ButtonUtils.isFastDoubleClick(view.getId(), 1000)) {
                            return;
                        }
                        dialog.dismiss();
                        //退出登录
                        showProgressDialog(getString(R.string.sign_out));
                        logoutPresenter.logout();
                    }
                });
                break;
        }
    }

    /**
     * Success callback of SucceedHandle: it closes the progress dialog and signs out locally.
     */
    @Override
    public void succeed() {
        dismissLoadingProgress();
        logout();
    }

    /**
     * Shows the server's message through showLong before signing out.
     */
    @Override
    public void cancelAccount(String msg) {
        dismissLoadingProgress();
        HToastUtil.showLong(msg);
        logout();
    }

    /**
     * The steps run in this order: user data and the IM session are dropped first, then the
     * default shared preferences, then LoginActivity starts. NEW_TASK | CLEAR_TASK removes every
     * activity in the current task, so back cannot return to signed-in screens. The extras pass
     * other_login=false and isLogout=true.
     */
    public void logout() {
        //清除登录数据
        UserManager.getInstance().clearUserInfo();
        HheClient.logoutIMServer();
        PreferenceUtil.clearPreference(this, PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()));
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("other_login", false);
        intent.putExtra("isLogout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Any failure from either presenter signs out exactly as logout() does, so a failed logout or
     * cancellation request still clears local state.
     */
    @Override
    public void onLoadFail(String error) {

        dismissLoadingProgress();
        UserManager.getInstance().clearUserInfo();
        HheClient.logoutIMServer();
        PreferenceUtil.clearPreference(this, PreferenceManager.getDefaultSharedPreferences(MyApp.getInstance()));
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("other_login", false);
        intent.putExtra("isLogout", true);
        startActivity(intent);
        finish();
    }
}
