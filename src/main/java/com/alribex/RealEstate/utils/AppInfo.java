package com.alribex.RealEstate.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public class AppInfo {
    /**
     * content:// 开头的转换成文件路径，其他原样返回
     */
    public static String isUriToPath(Context context, String path) {
        if (path != null && path.startsWith("content://")) {
            return getRealPathFromUri(context, path);
        }
        return path;
    }

    /**
     * 从媒体库查出 content uri 对应的文件路径，查不到返回原 uri
     */
    public static String getRealPathFromUri(Context context, String uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor, and a null cursor is skipped without error.
        try (Cursor cursor = context.getContentResolver().query(Uri.parse(uri), projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read. getColumnIndexOrThrow throws if the provider lacks
                // DATA, and the value itself may be null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        }
        return uri;
    }
}
