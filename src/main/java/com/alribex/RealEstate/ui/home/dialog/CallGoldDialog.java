/*
 * Shows a bottom sheet with a phone number; tapping the call row opens the dialer with that number
 * and closes the sheet, and cancel just closes it. onCreate inflates and binds the layout at full
 * display width and puts the number into tvMobile. show then pins the window to the bottom and
 * applies the slide animation.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;

/**
 * @describe 拨打电话
 */
public class CallGoldDialog extends Dialog {
    private View layout;
    private Context context;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private String name, mobile;

    public CallGoldDialog(Context context, String name, String mobile) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
        this.name = name;
        this.mobile = mobile;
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
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root view
        // FrameLayout layout params, so getLayoutParams below is not null and the root's XML
        // layout attributes are kept.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_call_gold, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Width is the full display width in pixels; height wraps the content.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initView();
    }

    private void initView() {
        tvMobile.setText(mobile);
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show() so the window is bottom-aligned and animated each time it is
        // shown.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
    }


    @OnClick({R.id.ll_call, R.id.tv_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_call: //拨打电话
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
                context.startActivity(intent);
                dismiss();
                break;
        }
    }

}
