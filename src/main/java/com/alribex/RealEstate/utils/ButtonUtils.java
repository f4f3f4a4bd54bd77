/*
 * The fields are static, so every caller shares one window: the time of the last accepted click
 * and the id of the last click.
 */
package com.alribex.RealEstate.utils;

/**
 * 防止按钮连续点击
 */
public class ButtonUtils {
    private static final long DIFF = 500;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * 两次点击间隔小于 500 毫秒算连续点击
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(-1, DIFF);
    }

    /**
     * 同一个按钮在 diff 毫秒内再次点击算连续点击
     */
    public static boolean isFastDoubleClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        boolean fast = lastButtonId == buttonId && time - lastClickTime < diff;
        if (!fast) {
            // Only accepted clicks move the time. A click accepted at 1000 ms makes 1300 ms a
            // rejected repeat, while 1600 ms is accepted because 600 >= 500.
            lastClickTime = time;
        }
        lastButtonId = buttonId;
        return fast;
    }
}
