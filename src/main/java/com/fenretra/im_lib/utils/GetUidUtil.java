package com.fenretra.im_lib.utils;

import android.os.Build;

import java.util.UUID;

public class GetUidUtil {
    /**
     * 设备标识: made from the device's build values, the same on each call on one device.
     */
    public static String getUniquePsuedoID() {
        String dev = Build.BOARD + Build.BRAND + Build.DEVICE + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT;
        return UUID.nameUUIDFromBytes(dev.getBytes()).toString();
    }
}
