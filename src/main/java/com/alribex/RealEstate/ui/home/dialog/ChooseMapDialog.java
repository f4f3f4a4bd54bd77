/*
 * Shows a bottom sheet with two choices and a cancel: tapping tv_gaode or tv_baidu reports 1 or 2
 * to the OnDialogListener, and cancel closes the dialog. The layout is inflated and bound in
 * onCreate at full display width. show pins the window to the bottom with the slide animation.
 */
package com.alribex.RealEstate.ui.home.dialog;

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

public class ChooseMapDialog extends Dialog {
    private View layout;
    // 上下文
    private Context context;

    public ChooseMapDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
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

    /**
     * 加载布局，宽度设为屏幕宽度
     */
    private void init() {
        // Inflating against a throwaway FrameLayout with attachToRoot false gives the root
        // FrameLayout layout params, so getLayoutParams below is not null.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_choose_map, new FrameLayout(context), false);
        setCancelable(true);
        setContentView(layout);
        ButterKnife.bind(this, layout);

        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);

    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        // Done after super.show() so every showing is bottom-aligned and animated.
        getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

    }

    @OnClick({R.id.tv_cancel,R.id.tv_gaode,R.id.tv_baidu})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.tv_gaode:
                // Choosing an option does not dismiss the dialog; the listener decides what
                // happens next, and it must be set before any choice is tapped because it is
                // called directly.
                onDialogListener.onConfirm(1);
                break;
            case R.id.tv_baidu:
                onDialogListener.onConfirm(2);
                break;
        }
    }
    private OnDialogListener onDialogListener;

    /**
     * Call before the dialog is shown; onClick uses this listener for both choices.
     */
    public void setDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    /**
     * type is 1 for tv_gaode and 2 for tv_baidu.
     */
    public interface OnDialogListener {
        void onConfirm(int type);
    }
}
