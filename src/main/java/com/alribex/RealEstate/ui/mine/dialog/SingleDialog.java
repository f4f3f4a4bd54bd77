/*
 * A two-button confirmation dialog: onCreate inflates dialog_single, binds its title, cancel and
 * confirm texts, and gives it a fixed width with wrapped height. Callers set the texts and
 * register listeners, and tapping cancel or confirm calls the matching listener, if one is set,
 * and then always dismisses.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DensityUtil;

public class SingleDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTile;


    /**
     * txtTile is null until onCreate has run init, so this setter and the other text setters only
     * work once the dialog has been created, for example after show().
     */
    public void setTitle(String s){
        txtTile.setText(s);
    }

    //取消按钮
    @BindView(R.id.txt_cancel)
    TextView txtCancel;

    public void setCancel(String s){
        txtCancel.setText(s);
    }
    //确认按钮
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    public void setConfirm(String s){
        txtConfirm.setText(s);
    }

    private Context context;

    public SingleDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private View layout;


    private void init() {
        // The FrameLayout is only a parent for inflation; with attachToRoot false the layout is
        // not added to it.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_single,(ViewGroup) new FrameLayout(context),false);
        ButterKnife.bind(this,layout);
        setCancelable(true);
        setContentView(layout);
        // The width, DensityUtil.dip2px(context, 282), and the wrapped height are applied after
        // setContentView to the params the content view now holds.
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = DensityUtil.dip2px(context,282);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
        initData();

    }


    /**
     * Both buttons dismiss even when no listener is set, and the listener runs before the dialog
     * closes.
     */
    @OnClick({R.id.txt_cancel, R.id.txt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.txt_cancel:
                if (onCancelListener != null) {
                    onCancelListener.onCancel();
                }
                dismiss();
                break;
            case R.id.txt_confirm://确认按钮
                if(onConfirmListener!=null){
                    onConfirmListener.onConfirm();
                }
                dismiss();
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    private OnConfirmListener onConfirmListener;


    public interface OnCancelListener {
        void onCancel();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    private OnCancelListener onCancelListener;

    private void initData() {

    }



}
