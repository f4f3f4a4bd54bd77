/*
 * Step for changing the bound phone number: the user enters a new number, requests an SMS code for
 * it, then submits that code together with the code carried in from the previous screen. The SMS
 * presenter reports through sendSucceed, which starts a 60-second countdown that locks the send
 * label. The edit presenter reports through succeed, which stores the number locally, posts a
 * FinishEvent and closes the screen. Both presenters share onLoadFail.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.entity.FinishEvent;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.mvp.smscode.SmeCodePresenter;
import com.alribex.RealEstate.mvp.smscode.SmsCodeHandle;
import com.alribex.RealEstate.mvp.user.EditMobilePresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.alribex.RealEstate.utils.CountDownTimerUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewPhoneActivity extends BaseMvpActivity implements SmsCodeHandle, SucceedHandle {

  @BindView(R.id.et_new_phone)
  EditText etNewPhone;
  @BindView(R.id.et_code)
  EditText etCode;
  @BindView(R.id.tv_code)
  TextView tvCode;
  @InjectPresenter
  SmeCodePresenter mSmeCodePresenter;
  @InjectPresenter
  EditMobilePresenter mEditMobilePresenter;
  private CountDownTimerUtil mTimer;
  /**
   * Read from the intent extra PreConst.code in loadData; it stays null if the extra is absent.
   */
  String oldCode;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_new_phone;
  }



  @Override
  protected void createView() {

  }

  @Override
  protected void loadData() {
    oldCode=getIntent().getStringExtra(PreConst.code);
  }

  @OnClick({R.id.btn_confirm,R.id.tv_code})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_confirm:
        // Only the code must be non-empty here; both fields are trimmed before they are sent.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())){
          HToastUtil.showShort(R.string.please_enter_verification_code);
        }else {
          mEditMobilePresenter.editMobile(oldCode,etNewPhone.getText().toString().trim(),etCode.getText().toString().trim());
        }
        break;
      case R.id.tv_code:
        // A valid number is required first. While the countdown runs, the label holds the seconds
        // followed by the captcha_countdown text, and any label containing "s" is refused as too
        // frequent.
        if (!CheckPhoneNumberUtil.isPhoneNum(etNewPhone.getText().toString().trim())){
          HToastUtil.showShort(R.string.phone_format);
        }else if (tvCode
                .getText()
                .toString()
                .contains("s")) {
          HToastUtil.showShort("发送验证码太频繁");
        }else {
          mSmeCodePresenter.sendSmsCode(etNewPhone.getText().toString().trim());
        }
        break;
    }
  }

  @Override
  public void succeed() {
    HToastUtil.showShort(getString(R.string.update_success));
    // Stores the trimmed text still in the field, not a value returned by the presenter.
    UserManager.getInstance().saveMobile(etNewPhone.getText().toString().trim());
    // Lets any subscriber on the default EventBus react to the finished change.
    EventBus.getDefault().post(new FinishEvent());
    finish();
  }

  @Override
  public void sendSucceed(List<String> codes) {
    handlerPostDelayed();
  }

  @Override
  public void onLoadFail(String error) {
    HToastUtil.showShort(error);
  }

  /**
   * 倒计时
   */
  private void handlerPostDelayed() {
    // The send label stays disabled for the whole 60,000 ms run, which ticks every 1,000 ms, and
    // onFinish enables it again.
    tvCode.setEnabled(false);
    mTimer =
        new CountDownTimerUtil(60 * 1000, 1000) {
          @Override
          public void onTick(long millUntilFinished) {
            // Shows seconds left: with 45,000 ms left this is 45.
            long time = millUntilFinished / 1000;
            String s = getString(R.string.captcha_countdown);
            tvCode.setText(time + s);
          }

          @Override
          public void onFinish(long millUntilFinished) {
            tvCode.setText("重新获取");
            tvCode.setEnabled(true);
          }
        }
            .start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels any countdown started by handlerPostDelayed and drops the reference.
    if (mTimer != null) {
      mTimer.cancel();
      mTimer = null;
    }
  }
}
