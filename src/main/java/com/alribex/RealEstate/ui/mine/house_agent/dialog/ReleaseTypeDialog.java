/*
 * Bottom sheet that lets the user pick which kind of listing to publish, drawn at full screen
 * width and sliding in with BottomDialog_Animation. onCreate builds the view and binds the clicks.
 * Each of the three release options starts its activity with the dialog's context and then
 * dismisses, while tv_cancel only dismisses.
 */
package com.alribex.RealEstate.ui.mine.house_agent.dialog;

import android.app.Dialog;
import android.content.Context;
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
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseOfficeNewActivity;
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseRentNewActivity;
import com.alribex.RealEstate.ui.mine.house_agent.ReleaseSellNewActivity;

public class ReleaseTypeDialog extends Dialog {
    private Context context;
    private View layout;

    public ReleaseTypeDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the title has to happen before setContentView in init, or the window rejects
        // the feature request.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void init() {
        // 获取Dialog布局
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_release_type, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        // Binding after setContentView attaches the annotated onClick to the four option views
        // inside layout.
        ButterKnife.bind(this, layout);
        // 宽度铺满屏幕
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // Inflating against a throwaway FrameLayout is what gives layout non-null LayoutParams
        // here. The width becomes the raw screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // display.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initView();
    }


    @Override
    public void show() {
        super.show();
        // Gravity and animation are applied after super.show(), once the window exists on screen.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_office, R.id.tv_rent, R.id.tv_second})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_second:
                ReleaseSellNewActivity.start(context);
                dismiss();

                break;
            case R.id.tv_office:
                ReleaseOfficeNewActivity.start(context);
                dismiss();
                break;
            case R.id.tv_rent:
                ReleaseRentNewActivity.start(context);
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    private void initView() {

    }
}
