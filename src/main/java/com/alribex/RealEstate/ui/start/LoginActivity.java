/*
 * Logs in either with a phone number plus SMS code or through WeChat. The code path validates with
 * canSubmit and requests a code via SmeCodePresenter. It then calls LoginPresenter.login with type
 * "1" and the device number fetched in loadData. WeChat login only sends an auth request through
 * MyApp.mWxApi and completes outside this screen. Both paths end in loggedIn, either directly from
 * loginSuccess or from onResume once UserManager reports a logged-in user. canSubmit and codeSent
 * are static so BindMobileActivity can reuse them.
 */
package com.alribex.RealEstate.ui.start;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.entity.LoginDeviceNumberEntity;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.login.LoginHandle;
import com.alribex.RealEstate.mvp.login.LoginPresenter;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.mvp.user.GetLoginDeviceNumberPresenter;
import com.alribex.RealEstate.mvp.user.LoginDeviceNumberHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.List;

/**
 * 登录：手机号 + 短信验证码，或微信登录
 */
public class LoginActivity extends BaseMvpActivity implements LoginHandle, SmsCodeHandle, LoginDeviceNumberHandle, View.OnClickListener {
    @InjectPresenter
    LoginPresenter mLoginPresenter;
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    GetLoginDeviceNumberPresenter mGetLoginDeviceNumberPresenter;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimerUtil mTimer;
    /**
     * Null until getLoginDeviceNumber delivers a value; login passes it as it stands at that
     * moment.
     */
    private String deviceNumber;
    /**
     * 退出登录或登录过期后打开（任务栈已清空），登录成功后去主页
     */
    private boolean isLogout;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void createView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_wechat).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // start never sets this extra, so it is true only for callers that add isLogout
        // themselves.
        isLogout = getIntent().getBooleanExtra("isLogout", false);
        // Runs without a dialog; a failure reaches onLoadFail and shows as a toast.
        mGetLoginDeviceNumberPresenter.GetLoginDeviceNumber();
    }

    @Override
    public void onClick(View view) {
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                if (canSubmit(this, mobile, null)) {
                    showRequestDialog();
                    mSmeCodePresenter.sendSmsCode(mobile);
                }
                break;
            case R.id.btn_login:
                String code = etCode.getText().toString().trim();
                if (canSubmit(this, mobile, code)) {
                    showRequestDialog();
                    // type "1"：验证码登录
                    mLoginPresenter.login(mobile, code, "1", deviceNumber);
                }
                break;
            case R.id.tv_wechat:
                // Checked before the request is built, so nothing is sent when the WeChat app is
                // absent.
                if (!MyApp.mWxApi.isWXAppInstalled()) {
                    HToastUtil.showLong("您还没有安装微信");
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo asks for the user-info scope; state comes back unchanged with
                // the response, so the response can be matched to this request.
                req.scope = "snsapi_userinfo";
                req.state = "login";
                // The auth result does not return to this activity; onResume picks up the login
                // once it is stored.
                MyApp.mWxApi.sendReq(req);
                break;
        }
    }

    @Override
    public void getLoginDeviceNumber(LoginDeviceNumberEntity loginDeviceNumber) {
        deviceNumber = loginDeviceNumber.getDevice_number();
    }

    @Override
    public void sendSucceed(List<String> result) {
        dismissLoadingProgress();
        // Kept so onDestroy can cancel the countdown.
        mTimer = codeSent(tvGetCode);
    }

    /**
     * 手机号（及验证码）可以提交时返回 true，否则提示；code 为 null 时只查手机号。登录页和绑定手机号页共用
     */
    static boolean canSubmit(Context context, String mobile, String code) {
        // Checks run in order and only the first failure shows a toast: empty number, bad format,
        // then empty code. For example, a valid number with code "" fails on the third check,
        // while the same number with code null returns true.
        if (TextUtils.isEmpty(mobile)) {
            HToastUtil.showShort(context.getString(R.string.please_enter_phone_number));
        } else if (!CheckPhoneNumberUtil.isPhoneNum(mobile)) {
            HToastUtil.showShort(context.getString(R.string.phone_format));
        } else if (code != null && TextUtils.isEmpty(code)) {
            HToastUtil.showShort(context.getString(R.string.please_enter_verification_code));
        } else {
            return true;
        }
        return false;
    }

    /**
     * 验证码已发送：提示并倒计时，倒计时结束前不能再次获取。登录页和绑定手机号页共用
     */
    static CountDownTimerUtil codeSent(TextView tvGetCode) {
        HToastUtil.showShort("已发送验证码");
        // Disabled before the countdown starts, so no second request can be made during it;
        // onFinish enables it again.
        tvGetCode.setEnabled(false);
        // Counts 60000 ms in 1000 ms ticks. millis / 1000L is integer division, so 45,800 ms shows
        // 45. The caller owns the returned timer and must cancel it.
        return new CountDownTimerUtil(60000, 1000) {
            @Override
            public void onTick(long millis) {
                // The context comes from the TextView because this static method has no activity
                // of its own.
                tvGetCode.setText(millis / 1000L + tvGetCode.getContext().getString(R.string.captcha_countdown));
            }

            @Override
            public void onFinish(long millis) {
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void loginSuccess(User user, String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        // Saved before loggedIn, so isLogin is already true for any later onResume.
        UserManager.getInstance().saveUser(user);
        loggedIn();
    }

    /**
     * 微信登录在微信回调页（WXEntryActivity）或绑定手机号页完成，回到这里时已登录
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on the first show, so an already logged-in user leaves this screen at once.
        if (UserManager.getInstance().isLogin()) {
            loggedIn();
        }
    }

    private void loggedIn() {
        if (isLogout) {
            // Opens the main screen before finishing; without isLogout, finish simply returns to
            // the previous screen.
            UserManager.goMain(this);
        }
        finish();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
