/*
 * Measures the height of the on-screen soft keyboard over an Activity's window from its visible
 * frame and display metrics.
 */
package com.alribex.RealEstate.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class CommonUtils {
    /**
     * 软键盘的高度：屏幕高度减去可见区域的底部，再减去导航栏高度；没弹出时为 0
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        Rect r = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        // r.bottom rises when the keyboard opens, so this gap is the keyboard plus any navigation
        // bar, e.g. 2340 - 1400 = 940.
        int softInputHeight = screenHeight - r.bottom;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        DisplayMetrics realMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(realMetrics);
        // 导航栏的高度
        softInputHeight -= realMetrics.heightPixels - metrics.heightPixels;
        // With no keyboard the bar subtraction can go below zero, so 0 is reported then.
        return Math.max(softInputHeight, 0);
    }
}
