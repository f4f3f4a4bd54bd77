/*
 * Binds a phone number to the unionid handed in through start and logs the user in. start stores
 * unionid and device_number as extras, which loadData reads back. The SMS request and countdown
 * reuse LoginActivity.canSubmit and LoginActivity.codeSent. btn_bind sends the number, code,
 * unionid and device number to BindMobilePresenter.threeBindMobile. On success the returned User
 * is saved and the screen finishes.
 */
package com.alribex.RealEstate.ui.start;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.mvp.user.BindMobileHandle;
import com.alribex.RealEstate.mvp.user.BindMobilePresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 绑定手机号：微信第一次登录（unionid 还没有绑定用户）时，用短信验证码绑定手机号并登录
 */
public class BindMobileActivity extends BaseMvpActivity implements SmsCodeHandle, BindMobileHandle, View.OnClickListener {
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    BindMobilePresenter mBindMobilePresenter;
    private EditText etPhone;
    private EditText etCode;
    private TextView tvGetCode;
    private CountDownTimerUtil mTimer;
    private String unionid;
    private String deviceNumber;

    /**
     * These extra keys must match the ones loadData reads; a missing extra comes back as null and
     * is sent on as null.
     */
    public static void start(Context context, String unionid, String deviceNumber) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra("unionid", unionid);
        intent.putExtra("device_number", deviceNumber);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void createView() {
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_bind).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        unionid = getIntent().getStringExtra("unionid");
        deviceNumber = getIntent().getStringExtra("device_number");
    }

    @Override
    public void onClick(View view) {
        // Read for every click, the back button included, though only the two request branches use
        // it.
        String mobile = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // A null code makes canSubmit check the number only; canSubmit shows its own toast
                // when it returns false.
                if (LoginActivity.canSubmit(this, mobile, null)) {
                    // The dialog is closed by sendSucceed or onLoadFail.
                    showRequestDialog();
                    mSmeCodePresenter.sendSmsCode(mobile);
                }
                break;
            case R.id.btn_bind:
                String code = etCode.getText().toString().trim();
                // Here code is a string, possibly empty, so canSubmit also rejects an empty code.
                if (LoginActivity.canSubmit(this, mobile, code)) {
                    showRequestDialog();
                    mBindMobilePresenter.threeBindMobile(mobile, code, unionid, deviceNumber);
                }
                break;
        }
    }

    @Override
    public void sendSucceed(List<String> result) {
        dismissLoadingProgress();
        // The returned timer is kept so onDestroy can cancel it; codeSent also shows the sent
        // toast and disables tvGetCode.
        mTimer = LoginActivity.codeSent(tvGetCode);
    }

    /**
     * 绑定成功即登录：保存用户，回到登录页时它关闭（见 LoginActivity.onResume）
     */
    @Override
    public void threeBindMobile(User user) {
        dismissLoadingProgress();
        HToastUtil.showShort("登录成功");
        UserManager.getInstance().saveUser(user);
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
        // Cancelling stops ticks from writing to tvGetCode after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
