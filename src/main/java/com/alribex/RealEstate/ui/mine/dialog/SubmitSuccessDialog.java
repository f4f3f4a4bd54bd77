/*
 * Shows a fixed-width notice dialog from dialog_submit_success, whose only action, the confirm
 * button, dismisses it.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.DensityUtil;

public class SubmitSuccessDialog extends Dialog {

    private Context context;


    public SubmitSuccessDialog(Context context) {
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
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_submit_success,(ViewGroup) new FrameLayout(context),false);
        ButterKnife.bind(this,layout);
        // Because the dialog is not cancelable, the back key and touches outside it leave it open,
        // so the confirm button is how it closes.
        setCancelable(false);
        setContentView(layout);
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The width comes from DensityUtil.dip2px(context, 290) and replaces the params the
        // content view received; the height wraps its content.
        params.width = DensityUtil.dip2px(context,290);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layout.setLayoutParams(params);
    }


    @OnClick(R.id.btn_confirm)
    public void onClickView(View view) {
        // Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.btn_confirm:
                dismiss();
                break;
        }
    }
}
