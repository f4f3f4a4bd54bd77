/*
 * Sums the bytes of a file or directory tree and scales them to a unit.
 */
package com.alribex.RealEstate.utils;

import java.io.File;

public class FileSizeUtil {
    public static final int SIZETYPE_MB = 3;

    /**
     * 文件或文件夹的大小，保留两位小数；sizeType 1 为 B，2 为 KB，3 为 MB，4 为 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = getSize(new File(filePath));
        // E.g. 1572864 bytes with sizeType 3 is divided by 1024^2, giving 1.5.
        double value = size / Math.pow(1024, sizeType - 1);
        return Math.round(value * 100) / 100.0;
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles is null for a plain file, which ends the recursion.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
