/*
 * Confirm or cancel prompt with its own title and body TextViews; either button closes it, and
 * only confirm notifies the listener.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.alribex.RealEstate.R;

/**
 * 标题、内容、取消和确定的提示框。setTitle/setContent 在 show() 之后调用
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private TextView txtTitle;
    private TextView txtContent;
    private OnConfirmListener onConfirmListener;

    public CommonDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_common);
        txtTitle = findViewById(R.id.txt_title);
        txtContent = findViewById(R.id.txt_content);
        findViewById(R.id.txt_cancel).setOnClickListener(this);
        findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    /**
     * These TextViews are assigned in onCreate, which runs on the first show, so calling this
     * earlier hits null fields. A String argument picks this overload, so it writes the layout's
     * title view, not the window title that FEATURE_NO_TITLE removed.
     */
    public void setTitle(String title) {
        txtTitle.setText(title);
    }

    public void setContent(String content) {
        txtContent.setText(content);
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss, while the dialog is still showing.
        if (view.getId() == R.id.txt_confirm && onConfirmListener != null) {
            onConfirmListener.onConfirm();
        }
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
