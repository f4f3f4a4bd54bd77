/*
 * A success notice of fixed width that cannot be cancelled. Its close icon and confirm button
 * report back through DialogClick. The confirm button, which leads to a share, is hidden when the
 * entity id is 0. Pressing it first checks that WeChat is installed, using the app's shared
 * mWxApi.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.alribex.RealEstate.utils.DensityUtil;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 发布成功提示
 */

public class WholeRentSuccessDialog extends Dialog {

    private Context context;
    private View layout;
    private ReleaseSuccessEntity entity;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public WholeRentSuccessDialog(Context context, ReleaseSuccessEntity entity) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.entity = entity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_whole_rent_success, new FrameLayout(context), false);
        // Binding against layout before setContentView works because ButterKnife searches the
        // inflated layout itself, not the window.
        ButterKnife.bind(this, layout);
        // Back presses and outside touches do not close it, so only the close icon or confirm
        // button can.
        setCancelable(false);
        setContentView(layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // 290dp converted to pixels, so the dialog keeps the same physical width across screen
        // densities.
        layoutParams.width = DensityUtil.dip2px(context, 290f);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        // entity must be non-null. An id of 0 hides the share button, leaving only the close icon.
        if (entity.getId() == 0){
            btnConfirm.setVisibility(View.GONE);
        }
    }

    public void setDialogClick(DialogClick dialogClick) {
        this.dialogClick = dialogClick;
    }

    public interface DialogClick{
        void doConfirm();
        void doShare();
    }

    /**
     * Must be set through setDialogClick before either button is tapped, since both branches call
     * it.
     */
    DialogClick dialogClick;

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Closing counts as confirming: the dialog is dismissed and then doConfirm is called.
            case R.id.iv_close:
                dismiss();
                dialogClick.doConfirm();
                break;
            case R.id.btn_confirm:
                // Without WeChat installed, a toast is shown and the dialog stays open, and
                // doShare is not called.
                if (!MyApp.mWxApi.isWXAppInstalled()) {
                    HToastUtil.showLong("您还没有安装微信");
                    return;
                }
                dismiss();
                dialogClick.doShare();
                break;
        }
    }
}
