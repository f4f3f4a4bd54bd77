/*
 * Takes a remark for the chat whose chat_no comes from the intent, checks that it is not empty and
 * sends it through GroupUpdatePresenter while a progress dialog shows. On success a toast
 * confirms, the returned string is posted as a GroupUpdateEvent and the screen closes. On failure
 * the dialog is dismissed and the message toasted, leaving the text in place for another try.
 */
package com.alribex.RealEstate.ui.home.chat;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.mvp.chat.GroupUpdatePresenter;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.ui.base.BaseMvpActivity;
import com.alribex.RealEstate.ui.home.chat.entity.GroupUpdateEvent;
import com.alribex.RealEstate.utils.SpaceInputFilter;
import com.sellano.common_sdk.inject.InjectPresenter;
import com.sellano.common_sdk.utils.HToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 群聊备注：保存后通知群聊页更新标题
 */
public class AddRemarksActivity extends BaseMvpActivity implements SucceedStringHandle {

    /**
     * The presenter is filled by injection outside this class and must be set before the complete
     * button is tapped.
     */
    @InjectPresenter
    GroupUpdatePresenter groupUpdatePresenter;
    private EditText etRemark;
    private String chatNo;

    public static void start(Context context, String chatNo) {
        context.startActivity(new Intent(context, AddRemarksActivity.class).putExtra(PreConst.chat_no, chatNo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_remarks;
    }

    @Override
    protected void createView() {
        chatNo = getIntent().getStringExtra(PreConst.chat_no);
        etRemark = findViewById(R.id.et_remark);
        // Input passes SpaceInputFilter and is capped at 20 characters, so the remark sent is
        // never longer than 20.
        etRemark.setFilters(new InputFilter[]{new SpaceInputFilter(), new InputFilter.LengthFilter(20)});
        findViewById(R.id.btn_complete).setOnClickListener(v -> {
            String remark = etRemark.getText().toString();
            // The check does no trimming, so only a box that is actually empty is refused here.
            if (TextUtils.isEmpty(remark)) {
                HToastUtil.showShort("请填写备注名");
            } else {
                showProgressDialog();
                groupUpdatePresenter.groupUpdate(chatNo, remark);
            }
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void succeedStr(String remark) {
        dismissLoadingProgress();
        HToastUtil.showShort("修改成功");
        // The event carries the string handed back to succeedStr, not the box's text.
        EventBus.getDefault().post(new GroupUpdateEvent(remark));
        finish();
    }

    @Override
    public void onLoadFail(String msg) {
        dismissLoadingProgress();
        HToastUtil.showShort(msg);
    }
}
