/*
 * Checks push tag and alias strings against an allowed character set and reads the device
 * ANDROID_ID through the application context.
 */
package com.alribex.RealEstate.utils;

import android.provider.Settings;

import com.alribex.RealEstate.app.MyApp;

import java.util.regex.Pattern;

public class ExampleUtil {
    /**
     * 极光推送的别名和标签只能是汉字、字母、数字和 _!@#$&*+=.|
     */
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return TAG_ALIAS.matcher(s).matches();
    }

    /**
     * 设备号（ANDROID_ID）
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
