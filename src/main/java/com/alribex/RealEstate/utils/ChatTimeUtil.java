/*
 * Formats a chat timestamp against the device's current date and default time zone, choosing one
 * of four patterns.
 */
package com.alribex.RealEstate.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class ChatTimeUtil {
    /**
     * 聊天消息的时间：今天 HH:mm，昨天 “昨天 HH:mm”，今年 MM月dd日 HH:mm，更早 yyyy年MM月dd日 HH:mm
     */
    public static String getNewChatTime(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timeMillis);
        String pattern;
        // Yesterday comes from calendar arithmetic, so it can fall in the previous year.
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        boolean isYesterday = time.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && time.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR);
        // The year test yields to isYesterday. If now is day 1 of a year and the time is the
        // previous year's last day, this branch is skipped and the "昨天" pattern is used.
        if (time.get(Calendar.YEAR) != now.get(Calendar.YEAR) && !isYesterday) {
            pattern = "yyyy年MM月dd日 HH:mm";
        } else if (time.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else if (isYesterday) {
            pattern = "昨天 HH:mm";
        } else {
            pattern = "MM月dd日 HH:mm";
        }
        // A new formatter is built on each call, with Locale.CHINA fixed regardless of the device
        // locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time.getTime());
    }
}
