/*
 * Decides whether a chat time label should show, from two numeric time strings given as decimal
 * text.
 */
package com.fenretra.im_lib.utils;

import android.text.TextUtils;

public class DateUtils {
    /**
     * 是否显示时间
     */
    public static boolean isShowTime(String sendTime, String currentTime){
        if (TextUtils.isEmpty(sendTime)){
            return true;
        }
        long sendTimes = Long.parseLong(sendTime);
        long currentTimes = Long.parseLong(currentTime);
        // The gap must exceed 120 in the strings' own units: send 1000 and current 1121 give 121,
        // so true; a gap of exactly 120 gives false.
        if ((currentTimes - sendTimes) > 2 * 60){
            return true;
        }
        return false;
    }
}
