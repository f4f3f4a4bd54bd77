package com.fenretra.im_lib.utils;

import android.content.Context;

/**
 * Same check as NetworkUtil, under the name the chat screens use.
 */
public class NetWorkUtils {
    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isNetworkConnected(context);
    }
}
