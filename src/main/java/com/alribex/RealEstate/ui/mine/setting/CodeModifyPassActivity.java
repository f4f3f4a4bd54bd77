/*
 * Lets the signed-in user set a new login password using an SMS code sent to the mobile stored in
 * UserManager. Tapping the code label sends the code through SmeCodePresenter. On success,
 * sendSucceed disables the label and runs a 60-second countdown. Confirm checks the input locally,
 * shows the request dialog and calls ResetPasswordPresenter. On success, succeedStr records that a
 * password now exists and closes the screen; onLoadFail dismisses the progress and shows the
 * error. The old-password link swaps this screen for ModifyPassActivity.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.mvp.user.ResetPasswordPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

/**
 * 用手机验证码设置或修改登录密码；已有密码时可改用旧密码修改（ModifyPassActivity）
 */
public class CodeModifyPassActivity extends BaseMvpActivity implements SmsCodeHandle, SucceedStringHandle, View.OnClickListener {
    /**
     * Injected presenter; this activity's handle methods receive its results.
     */
    @InjectPresenter
    SmeCodePresenter mSmeCodePresenter;
    @InjectPresenter
    ResetPasswordPresenter resetPasswordPresenter;
    private EditText etCode;
    private EditText etPass;
    private EditText etPassAgain;
    private TextView tvCode;
    /**
     * Null until the first successful send, which is why onDestroy checks it before cancelling.
     */
    private CountDownTimerUtil mTimer;
    /**
     * Filled in loadData from UserManager, and used by both the send-code and reset calls.
     */
    private String mobile;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CodeModifyPassActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_modify_pass;
    }

    @Override
    protected void createView() {
        etCode = findViewById(R.id.et_code);
        etPass = findViewById(R.id.et_pass);
        etPassAgain = findViewById(R.id.et_pass_again);
        tvCode = findViewById(R.id.tv_code);
        // tv_code, btn_confirm and tv_pass_modify all route to this activity's onClick, which
        // branches on view id.
        tvCode.setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        View tvPassModify = findViewById(R.id.tv_pass_modify);
        tvPassModify.setOnClickListener(this);
        // 没有设置过密码时不能用旧密码修改
        tvPassModify.setVisibility(UserManager.getInstance().getUser().getIs_password() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData() {
        // Until this runs, mobile is null, and both presenter calls in onClick pass it as it
        // stands.
        mobile = UserManager.getInstance().getMobile();
        ((TextView) findViewById(R.id.tv_phone)).setText(mobile);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code:
                // The countdown starts only in sendSucceed, so a failed send leaves the label
                // enabled for another try.
                mSmeCodePresenter.sendSmsCode(mobile);
                break;
            case R.id.tv_pass_modify:
                // Finishing after starting ModifyPassActivity takes this screen off the back
                // stack, so Back does not return here.
                ModifyPassActivity.start(this);
                finish();
                break;
            case R.id.btn_confirm:
                // The code is trimmed but the passwords are not, so spaces in a password reach the
                // containSpace check instead of being stripped.
                String code = etCode.getText().toString().trim();
                String pass = etPass.getText().toString();
                String passAgain = etPassAgain.getText().toString();
                // The checks run in order and only the first failure is shown. For example,
                // "abc1234" has 7 characters and fails the length check. "abc 1234" has 8
                // characters, passes the length check, and then fails the space check.
                if (TextUtils.isEmpty(code)) {
                    HToastUtil.showShort(R.string.please_enter_verification_code);
                } else if (pass.length() < 8) {
                    HToastUtil.showShort("密码请设置8位或以上");
                } else if (CheckPhoneNumberUtil.containSpace(pass)) {
                    HToastUtil.showShort("密码不能包含空格");
                } else if (!pass.equals(passAgain)) {
                    HToastUtil.showShort(getString(R.string.pass_dis));
                } else {
                    // The dialog stays up until succeedStr or onLoadFail dismisses the progress.
                    showRequestDialog();
                    // Sends the mobile, new password and code; the two trailing constant arguments
                    // are passed through unchanged.
                    resetPasswordPresenter.resetPassword(mobile, pass, code, "2", "");
                }
                break;
        }
    }

    @Override
    public void sendSucceed(List<String> result) {
        // Disabling the label blocks another send until the countdown's onFinish enables it again.
        tvCode.setEnabled(false);
        // Runs for 60 × 1000 = 60000 ms in total, with a tick every 1000 ms.
        mTimer = new CountDownTimerUtil(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates the remaining time, so 59999 ms left shows as 59,
                // followed by the countdown suffix.
                tvCode.setText(millisUntilFinished / 1000 + getString(R.string.captcha_countdown));
            }

            @Override
            public void onFinish(long millisUntilFinished) {
                // Re-enabling the label lets the user request a fresh code.
                tvCode.setText("重新获取");
                tvCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void succeedStr(String msg) {
        // Dismisses the progress before the toast and finish, so no dialog is left on a finishing
        // activity.
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
        // Records in UserManager that the user now has a password, before the screen closes.
        UserManager.getInstance().saveHasPwd();
        finish();
    }

    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tvCode after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
