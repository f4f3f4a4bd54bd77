/*
 * A progress dialog in the given theme, with the app's loading text as its message.
 */
package com.sellano.common_sdk.base;

import android.app.ProgressDialog;
import android.content.Context;

import com.sellano.common_sdk.R;

/**
 * 加载中弹框
 */
public class CustomDialog extends ProgressDialog {
    public CustomDialog(Context context, int theme) {
        super(context, theme);
        setMessage(context.getString(R.string.loading));
    }
}
