/*
 * Confirms ownership of the account's current number before it is changed. The number comes from
 * UserManager in loadData. Tapping tv_code asks SmeCodePresenter to text a code to that number,
 * and sendSucceed locks tv_code behind a 60-second countdown. The confirm button sends the typed
 * code to ValidateCodePresenter, and its succeed callback opens NewPhoneActivity with that code
 * under PreConst.code. The screen stays open afterwards and closes only when a FinishEvent is
 * posted, so it is registered on EventBus from createView until onDestroy.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.mvp.smscode.ValidateCodePresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 更换手机号第一步：验证当前手机号的验证码，通过后带着验证码进入 NewPhoneActivity
 */
public class EditTellPhoneActivity extends BaseMvpActivity implements SmsCodeHandle, SucceedHandle, View.OnClickListener {
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    ValidateCodePresenter mValidateCodePresenter;
    private EditText etCode;
    private TextView tvCode;
    private CountDownTimerUtil mTimer;
    private String mobile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditTellPhoneActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_tell_phone;
    }

    @Override
    protected void createView() {
        // EventBus rejects registering the same subscriber twice, so this guard keeps a repeated
        // createView from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // Kept in a field because every request on this screen targets this number; no number is
        // typed here.
        mobile = UserManager.getInstance().getMobile();
        ((TextView) findViewById(R.id.tv_phone)).setText("当前手机号：" + mobile);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_code) {
            mSmeCodePresenter.sendSmsCode(mobile);
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            HToastUtil.showShort(R.string.please_enter_verification_code);
        } else {
            showRequestDialog();
            // succeed reads the field again rather than reusing this value.
            mValidateCodePresenter.validateCode(mobile, etCode.getText().toString().trim());
        }
    }

    @Override
    public void sendSucceed(List<String> result) {
        tvCode.setEnabled(false);
        // Counts 60 s in 1 s ticks, so a tick at 59,400 ms shows 59 followed by the
        // captcha_countdown text. The timer is kept so onDestroy can cancel it.
        mTimer = new CountDownTimerUtil(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText(millisUntilFinished / 1000 + getString(R.string.captcha_countdown));
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
            }
        }.start();
    }

    /**
     * 原手机号验证通过
     */
    @Override
    public void succeed() {
        dismissLoadingProgress();
        startActivity(new Intent(this, NewPhoneActivity.class).putExtra(PreConst.code, etCode.getText().toString().trim()));
    }

    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    /**
     * 新手机号绑定成功后一起关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread, where finish must run.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding and calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
