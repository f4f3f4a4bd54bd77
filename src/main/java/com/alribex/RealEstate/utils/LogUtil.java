/*
 * Thin wrappers over android.util.Log; e and i use one fixed tag, while d takes the caller's tag.
 */
package com.alribex.RealEstate.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {
    private static final String TAG = "RealEstate";

    public static void e(String msg) {
        // String.valueOf logs a null message as the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
