/*
 * Formats and compares times for the UI. Server times arrive as second-based timestamp strings,
 * are multiplied by 1000 into Date milliseconds and are printed with SimpleDateFormat in the China
 * locale. Other helpers work from the device clock through Calendar. A non-numeric timestamp
 * string makes Long.parseLong throw NumberFormatException, which these methods do not catch.
 */
package com.alribex.RealEstate.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具。接口里的时间都是秒级时间戳的字符串
 */
public class DateUtils {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1.
     */
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * A new formatter on each call keeps SimpleDateFormat state from being shared between threads.
     */
    private static String format(String seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(seconds) * 1000L));
    }

    /**
     * 秒级时间戳 → yyyy-MM-dd HH:mm:ss
     */
    public static String toNian(String seconds) {
        return format(seconds, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 同 toNian，供擦亮时间按 yyyy-MM-dd HH:mm:ss 解析
     */
    public static String toxNian(String seconds) {
        return toNian(seconds);
    }

    /**
     * 秒级时间戳 → yyyy-MM-dd
     */
    public static String toNianYueRi(String seconds) {
        return format(seconds, "yyyy-MM-dd");
    }

    /**
     * 秒级时间戳 → yyyy年MM月dd日
     */
    public static String toNianYueRi3(String seconds) {
        return format(seconds, "yyyy年MM月dd日");
    }

    /**
     * 秒级时间戳 → yyyy.MM.dd HH:mm
     */
    public static String toNianYueRi4(String seconds) {
        return format(seconds, "yyyy.MM.dd HH:mm");
    }

    public static Date getDate(String date, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
    }

    /**
     * 距现在的时间：刚刚、x分钟前、x小时前、昨天、x天前，再早显示日期
     */
    public static String showTimeText(Date date, Context context) {
        // Elapsed whole minutes by integer division; a future date gives a negative value and so
        // falls into the first branch.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000L;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // E.g. 150 minutes gives 150 / 60 = 2 hours; 1440 to 2879 minutes all read as
            // yesterday, by elapsed time rather than by calendar day.
            return minutes / 60 + "小时前";
        } else if (minutes < 2 * 24 * 60) {
            return "昨天";
        } else if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 发布时间（秒级时间戳）距现在多久
     */
    public static String getTimeFormatText(String seconds) {
        // showTimeText does not read its Context, so null is passed.
        return showTimeText(new Date(Long.parseLong(seconds) * 1000L), null);
    }

    /**
     * 距今天 day 天的日期 yyyy-MM-dd
     */
    public static String getOldDate(int day) {
        return oldDate(day, "yyyy-MM-dd");
    }

    /**
     * 距今天 day 天的日期 MM月dd日
     */
    public static String getOldDate2(int day) {
        return oldDate(day, "MM月dd日");
    }

    private static String oldDate(int day, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, and a negative day counts backwards, e.g.
        // -1 on March 1 gives the last day of February.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * yyyy-MM-dd → 周几
     */
    public static String getWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(getDate(date, "yyyy-MM-dd"));
        } catch (ParseException e) {
            // Unparseable input yields an empty string rather than an exception.
            return "";
        }
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 现在还没到 12 点（今天上午的时段还能选）
     */
    public static boolean isAfter12() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 12;
    }

    /**
     * 现在还没到 18 点（今天下午的时段还能选）
     */
    public static boolean isAfter18() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) < 18;
    }

    /**
     * 两条消息相隔两分钟以上才显示时间
     */
    public static boolean isShowTime(String lastTime, String currentTime) {
        return com.fenretra.im_lib.utils.DateUtils.isShowTime(lastTime, currentTime);
    }

    /**
     * 秒 → mm:ss
     */
    public static String secondToTime(int second) {
        // Minutes are not capped at 59: 3725 seconds prints 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * 毫秒 → mm:ss
     */
    public static String stampToDate(String millis) {
        // Milliseconds are truncated to whole seconds before the int cast, e.g. "125900" gives
        // 02:05.
        return secondToTime((int) (Long.parseLong(millis) / 1000L));
    }
}
