/*
 * Change-password screen: it reads the old password, the new password and its repeat, checks them
 * when confirm is tapped, and sends them through the injected ResetPasswordPresenter only if every
 * check passes. The presenter answers through succeedStr or onLoadFail. Both close the loading
 * dialog, and only success closes the screen. The second link leaves for CodeModifyPassActivity
 * instead.
 */
package com.alribex.RealEstate.ui.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.user.ResetPasswordPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

public class ModifyPassActivity extends BaseMvpActivity implements SucceedStringHandle {
    @BindView(R.id.et_pass)
    EditText etPass;
    @BindView(R.id.et_pass_again)
    EditText etPassAgain;
    @BindView(R.id.et_old_pass)
    EditText etOldPass;
    @InjectPresenter
    ResetPasswordPresenter resetPasswordPresenter;
    /**
     * Copies of the three inputs, read again on each confirm tap.
     */
    private String pass;
    private String passAgain;
    private String oldPass;


    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPassActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLoadFail(String error) {
        dismissLoadingProgress();
        HToastUtil.showShort(error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pass;
    }

    @Override
    protected void createView() {

    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.btn_confirm, R.id.tv_code_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                oldPass=etOldPass.getText().toString();
                pass = etPass.getText().toString();
                passAgain = etPassAgain.getText().toString();

                // The checks run in order, and only the first one that fails shows a prompt. For
                // example, old "abc" with new and repeat both "1234567" stops at the length rule
                // because 7 < 8. The repeat needs no length check of its own, since it must equal
                // the new password.
                if (TextUtils.isEmpty(oldPass)){
                    HToastUtil.showShort("请输入旧的登录密码");
                }else if (TextUtils.isEmpty(pass)) {
                    HToastUtil.showShort("请输入新的登录密码");
                } else if (pass.length() < 8) {
                    HToastUtil.showShort("密码请设置8位或以上");
                } else if (TextUtils.isEmpty(passAgain)) {
                    HToastUtil.showShort("请再次输入新的密码");
                } else if (CheckPhoneNumberUtil.containSpace(pass)
                        || CheckPhoneNumberUtil.containSpace(passAgain)) {
                    HToastUtil.showShort("密码不能包含空格");
                } else if (!pass.equals(passAgain)) {
                    HToastUtil.showShort(getString(R.string.pass_dis));
                } else {
                    showRequestDialog();
                    // Sends empty strings in the first and third positions, the literal "3" in the
                    // fourth, and the old password last.
                    resetPasswordPresenter.resetPassword("", pass, "", "3",oldPass);
                }
                break;
            case R.id.tv_code_modify:
                // This screen finishes so that back navigation skips it.
                CodeModifyPassActivity.start(this);
                finish();
                break;
        }
    }

    /**
     * Runs after a successful reset: it hides the dialog opened by showRequestDialog, shows the
     * returned text and closes the screen.
     */
    @Override
    public void succeedStr(String success) {
        dismissLoadingProgress();
        HToastUtil.showShort(success);
        finish();
    }
}
