/*
 * Prompt for a phone number that hands a well-formed number to the listener and leaves the dialog
 * open.
 */
package com.alribex.RealEstate.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.utils.CheckPhoneNumberUtil;
import com.sellano.common_sdk.utils.HToastUtil;

/**
 * 赠送优惠券：输入好友手机号。确认时只校验号码格式，关闭由调用方在赠送成功后进行
 */
public class InputPhoneDialog extends Dialog implements View.OnClickListener {
    private EditText etPhone;
    private OnConfirmListener onConfirmListener;

    public InputPhoneDialog(Context context) {
        super(context, R.style.Translucent_NoTitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_input_phone);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.txt_cancel).setOnClickListener(this);
        findViewById(R.id.txt_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Cancel is the only path in this class that closes the dialog.
        if (view.getId() == R.id.txt_cancel) {
            dismiss();
            return;
        }
        // Spaces around the number are trimmed before CheckPhoneNumberUtil checks it.
        String phone = etPhone.getText().toString().trim();
        if (!CheckPhoneNumberUtil.isPhoneNum(phone)) {
            // An invalid number shows the phone_format message, and the dialog stays open for
            // correction.
            HToastUtil.showShort(R.string.phone_format);
        } else if (onConfirmListener != null) {
            // Each tap with a valid number calls onConfirm again, so a repeated tap repeats the
            // request unless the caller guards against it.
            onConfirmListener.onConfirm(phone);
        }
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String phone);
    }
}
