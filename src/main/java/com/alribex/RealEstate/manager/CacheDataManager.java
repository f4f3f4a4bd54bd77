/*
 * Adds the sizes in megabytes of the internal cache directory and, when present, the external one.
 * Clearing empties both folders.
 */
package com.alribex.RealEstate.manager;

import android.content.Context;

import com.alribex.RealEstate.utils.FileSizeUtil;
import com.sellano.common_sdk.utils.FileUtil;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清除
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        double size = FileSizeUtil.getFileOrFilesSize(context.getCacheDir().getPath(), FileSizeUtil.SIZETYPE_MB);
        // getExternalCacheDir returns null when shared storage is unavailable, so it is checked
        // before both sizing and clearing.
        if (context.getExternalCacheDir() != null) {
            size += FileSizeUtil.getFileOrFilesSize(context.getExternalCacheDir().getPath(), FileSizeUtil.SIZETYPE_MB);
        }
        // The double is printed with Java's default formatting and no rounding here, so 1.5 plus
        // 0.25 gives "1.75MB".
        return size + "MB";
    }

    public static void clearAllCache(Context context) {
        FileUtil.clearFolder(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            FileUtil.clearFolder(context.getExternalCacheDir());
        }
    }
}
