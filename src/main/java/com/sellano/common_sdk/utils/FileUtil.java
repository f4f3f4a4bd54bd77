package com.sellano.common_sdk.utils;

import java.io.File;

public class FileUtil {
    /**
     * 删除文件夹里的所有文件（文件夹本身保留）
     */
    public static void clearFolder(File dir) {
        // listFiles returns null for a non-directory or unreadable path, and nothing is deleted
        // then.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because delete fails on a non-empty directory.
                clearFolder(file);
            }
            file.delete();
        }
    }
}
