/*
 * Shows a cancellable two-button prompt whose title and button texts the caller can replace. Views
 * are bound in init, which onCreate reaches. setTitle, setCancel and setConfirm therefore work
 * only after the dialog has been created or shown, because the fields are null before then. Either
 * button reports a choice to the optional OnConfirmListener and closes the dialog.
 */
package com.alribex.RealEstate.ui.home.dialog;

import android.annotation.SuppressLint;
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

public class PrivacyTipDialog extends Dialog {
    @BindView(R.id.txt_title)
    TextView txtTile;
    @BindView(R.id.txt_cancel)
    TextView txtCancel;
    @BindView(R.id.txt_confirm)
    TextView txtConfirm;

    /**
     * A String argument picks this overload over Dialog's setTitle(CharSequence), so it writes
     * into the layout's own title view rather than the window title.
     */
    public void setTitle(String title) {
        txtTile.setText(title);
    }

    public void setCancel(String cancel) {
        txtCancel.setText(cancel);
    }

    public void setConfirm(String confirm) {
        txtConfirm.setText(confirm);
    }

    private Context context;
    private View layout;
    private OnConfirmListener onConfirmListener;


    public PrivacyTipDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);  //去除标题栏
        init();
    }

    @SuppressLint("InflateParams")
    private void init() {
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_privacy_tip, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        // The back key and outside taps close the dialog without calling the listener, because
        // only onClickView reports a choice.
        setCancelable(true);
        setContentView(layout);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // Width is fixed at 282 dp in pixels, and the height wraps the content.
        layoutParams.width = DensityUtil.dip2px(context, 282);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(layoutParams);
        initData();
    }


    private void initData() {

    }

    @OnClick({R.id.txt_cancel, R.id.txt_confirm})
    public void onClickView(View view) {
        switch (view.getId()) {
            // Cancel reports "1" and confirm reports "2". With no listener set, the report is
            // skipped and the dialog still closes.
            case R.id.txt_cancel:
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm("1");
                }
                dismiss();
                break;
            case R.id.txt_confirm:

                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm("2");
                }
                dismiss();
                break;

        }
    }

    public interface OnConfirmListener {
        void onConfirm(String type);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }
}
