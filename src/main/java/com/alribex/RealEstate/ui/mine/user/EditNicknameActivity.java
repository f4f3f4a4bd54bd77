/*
 * Lets the user change their nickname. The screen is opened with the current nickname, fills the
 * field with it, and on confirm checks the length and sends the new value through
 * EditUserInfoPresenter. The presenter answers through succeedStr or onLoadFail, and both dismiss
 * the progress dialog shown before the request.
 */
package com.alribex.RealEstate.ui.mine.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.mvp.edit_info.EditUserInfoPresenter;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 编辑昵称
 */
public class EditNicknameActivity extends BaseMvpActivity implements SucceedStringHandle {


    @BindView(R.id.et_nickname)
    EditText etNickname;
    @InjectPresenter
    EditUserInfoPresenter mEditUserInfoPresenter;
    private String nickName;


    /**
     * The extra key "nickname" must match the key read in createView.
     */
    public static void start(Context context, String nickname) {
        context.startActivity(new Intent(context, EditNicknameActivity.class).putExtra("nickname", nickname));
    }


    @Override
    protected void loadData() {

    }

    @Override
    protected void createView() {
        nickName = getIntent().getStringExtra("nickname");
        etNickname.setText(nickName);
        // Moves the cursor to the end of the prefilled text, and is skipped when the nickname is
        // null or empty.
        if (!TextUtils.isEmpty(nickName)) {
            etNickname.setSelection(nickName.length());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_nickname;
    }


    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only the trimmed length is checked, so "  a " trims to "a" (length 1) and is
                // rejected.
                if (etNickname.getText().toString().trim().length() < 2) {
                    HToastUtil.showShort("请输入2-24个字符");
                } else {
                    showProgressDialog();
                    // The untrimmed field text is sent; trimming above is used only for the length
                    // check.
                    mEditUserInfoPresenter.editUserInfo("nickname", etNickname.getText().toString());
                }
                break;
        }
    }

    @Override
    public void succeedStr(String str) {
        // The returned string is saved as the stored user name, so UserInfoActivity shows it when
        // its onResume runs after this screen finishes.
        dismissLoadingProgress();
        HToastUtil.showShort(getString(R.string.update_success));
        UserManager.getInstance().saveName(str);
        etNickname.setText(str);
        finish();
    }

    @Override

    public void onLoadFail(String message) {
        // On failure the screen stays open with the user's text, so they can try again.
        dismissLoadingProgress();
        HToastUtil.showShort(message);
    }

}
