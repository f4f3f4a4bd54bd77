/*
 * Shows a full-width share sheet that slides up from the bottom and reports the chosen share
 * target as an int through OnDialogListener. Each of the two share rows first checks MyApp.mWxApi
 * for an installed app. If the app is missing, a toast appears and the sheet stays open. Otherwise
 * the listener gets the target code and the sheet dismisses. Cancel only dismisses.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;
import com.sellano.common_sdk.utils.HToastUtil;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private View layout;
    private Context context;
    /**
     * Stays null with the one-argument constructor. Any non-empty value makes init reveal
     * llWechatCircleFriends and v.
     */
    private String type;

    @BindView(R.id.v)
    View v;

    @BindView(R.id.ll_wechat_circle_friends)
    LinearLayout llWechatCircleFriends;

    public ShareDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    public ShareDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        // Setting type to "1" makes init show llWechatCircleFriends and v.
        this.type = "1";
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_share, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Width is the full screen width in pixels, and height follows the content.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);

        // This only makes the views visible. When type is empty, they keep whatever visibility the
        // layout gives them.
        if(!TextUtils.isEmpty(type)){
            llWechatCircleFriends.setVisibility(View.VISIBLE);
            v.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 显示
     */
    @Override
    public void show() {
        super.show();
        // Gravity and the animation style are applied after super.show() on every show, once the
        // window exists.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }

    private OnDialogListener onDialogListener;

    public void setDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * The annotation binds the three ids to this method. Implementing View.OnClickListener also
     * lets the same method be set directly as a listener.
     */
    @Override
    @OnClick({R.id.ll_wechat_friends, R.id.ll_wechat_circle_friends, R.id.txt_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wechat_friends:
                if (!MyApp.mWxApi.isWXAppInstalled()) {
                    HToastUtil.showLong("您还没有安装微信");
                    return;
                }
                // The listener receives 2 for this row, and the sheet closes only after the
                // listener returns.
                onDialogListener.onConfirm(2);
                dismiss();
                break;
            case R.id.ll_wechat_circle_friends:
                if (!MyApp.mWxApi.isWXAppInstalled()) {
                    HToastUtil.showLong("您还没有安装微信");
                    return;
                }
                onDialogListener.onConfirm(1); //1朋友圈2微信好友
                dismiss();
                break;
            case R.id.txt_cancel:
                dismiss();
                break;
        }
    }

    public interface OnDialogListener {
        void onConfirm(int type);
    }


}
