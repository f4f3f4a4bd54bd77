// Stand-in for KLog (com.socks.library): logs through android.util.Log with the caller's class
// as the default tag.
package com.socks.library;

import android.util.Log;

public final class KLog {
    private KLog() {
    }

    /**
     * Logs the message bare, whereas the public KLog prefixes each message with the calling file,
     * line and method.
     */
    public static void d(Object msg) {
        Log.d(defaultTag(), String.valueOf(msg));
    }

    public static void d(String tag, Object... msg) {
        Log.d(tag, join(msg));
    }

    public static void e(String tag, Object... msg) {
        Log.e(tag, join(msg));
    }

    public static void i(String tag, Object... msg) {
        Log.i(tag, join(msg));
    }

    public static void w(String tag, Object... msg) {
        Log.w(tag, join(msg));
    }

    private static String join(Object... msg) {
        if (msg == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : msg) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(o);
        }
        return sb.toString();
    }

    private static String defaultTag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        String name = stack.length > 2 ? stack[2].getClassName() : "KLog";
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
