/*
 * Static string checks for sign-up input: an eleven-digit mobile-number pattern and a space test,
 * both returning false on null rather than throwing.
 */
package com.alribex.RealEstate.utils;

import java.util.regex.Pattern;

public class CheckPhoneNumberUtil {
    /**
     * 手机号：1 开头，第二位 3-9，共 11 位
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 是否包含空格
     */
    public static boolean containSpace(String s) {
        return s != null && s.contains(" ");
    }
}
