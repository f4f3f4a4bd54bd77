/*
 * Shows toasts through BaseApp's context, so callers need none: short ones from a text or resource
 * id, long ones from a text.
 */
package com.sellano.common_sdk.utils;

import android.widget.Toast;

import com.sellano.common_sdk.app.BaseApp;

/**
 * Toast 工具类
 */
public class HToastUtil {

    public static void showShort(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int resId) {
        Toast.makeText(BaseApp.getContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String msg) {
        Toast.makeText(BaseApp.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
