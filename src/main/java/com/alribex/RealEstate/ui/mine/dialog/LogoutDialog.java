/*
 * Shows a non-cancelable confirmation dialog whose close and cancel controls only dismiss it,
 * while the confirm control passes the decision to the DialogClick the caller set. onCreate
 * inflates and binds the layout, so the callback can be set any time before the user taps confirm.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alribex.RealEstate.R;

public class LogoutDialog extends Dialog {
    private Context context;
    private View layout;

    /**
     * Receives the confirm tap. The dialog does not dismiss itself on confirm, so closing it is
     * left to this callback.
     */
    DialogClick dialogClick;

    public void setDialogClick(DialogClick dialogClick){
        this.dialogClick = dialogClick;
    }

    public LogoutDialog(Context context){
        super(context, R.style.Translucent_NoTitle);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // This has to run before init calls setContentView, because window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        init();
    }

    private void init(){
        // A throwaway FrameLayout is passed as parent but not attached, which gives the root view
        // layout params built from its XML attributes.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_logout, new FrameLayout(context), false);
        ButterKnife.bind(this, layout);
        setCancelable(false);
        setContentView(layout);
    }

    @OnClick({R.id.img_close, R.id.txt_cancel, R.id.txt_confirm})
    public void onClickView(View view){
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.txt_cancel:
                dismiss();
                break;
            case R.id.txt_confirm:
                dialogClick.doConfirm();
                break;
        }
    }

    public interface DialogClick{
        void doConfirm();
    }

}
