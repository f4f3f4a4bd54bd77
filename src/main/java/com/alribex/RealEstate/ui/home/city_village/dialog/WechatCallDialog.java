/*
 * Bottom-sheet dialog offering three actions for the phone number and WeChat id it is given: open
 * the dialer, copy the WeChat id to the clipboard, or cancel. onCreate inflates a full-width
 * layout, and ButterKnife routes all three clicks to onClick. Each branch of onClick ends by
 * dismissing the dialog.
 */
package com.alribex.RealEstate.ui.home.city_village.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 复制微信和拨打电话
 *
 */

public class WechatCallDialog extends Dialog {
    private String wechat;
    private String phone;
    private Context  context;
    private View layout;

    public WechatCallDialog(Context context, String wechat, String phone) {
        super(context, R.style.Translucent_NoTitle);
        this.context  = context;
        this.wechat = wechat;
        this.phone = phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // The throwaway FrameLayout parent, not attached to, gives the inflated root the layout
        // params that are read and resized just below.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_wechat_call, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Full screen width, with the height wrapping the content, to match the bottom gravity set
        // in show.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        initView();
    }


    private void initView() {

    }

    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        // Applied on each show, so the dialog always slides in from the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
    }


    @OnClick({R.id.ll_call,  R.id.ll_wechat, R.id.tv_cancel})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ll_call:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. The user still has to press call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.ll_wechat:
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // The label only describes the clip; the text that gets copied is wechat.
                ClipData clip = ClipData.newPlainText("Label", wechat);
                clipboard.setPrimaryClip(clip);
                // Confirms the copy with a short toast, then closes the dialog.
                HToastUtil.showShort("微信号已复制");
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;

        }
    }

}
