/*
 * Bottom input sheet for a follow-up note. Confirm passes the trimmed text to the listener and
 * closes; cancel just closes.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.alribex.RealEstate.R;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 写跟进：给自己发布的房源留一条跟进记录，房源详情的跟进列表里展示
 */
public class FollowUpDialog extends Dialog implements View.OnClickListener {
    private EditText etContent;
    private OnConfirmListener onConfirmListener;

    /**
     * type 是房源类型，调用方连同内容一起提交
     */
    public FollowUpDialog(Context context, String type) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_follow_up);
        // The window sits at the bottom, as wide as the screen in pixels, with its height wrapping
        // the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(getContext().getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            // Trimming comes first, so a note of only spaces counts as empty.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                HToastUtil.showShort("请输入跟进内容");
                // Returning here keeps the sheet open so the user can type the note.
                return;
            }
            // Without a listener the note is dropped, but the sheet still closes.
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(content);
            }
        }
        // Reached by cancel, and by confirm once the note is not empty.
        dismiss();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }
}
