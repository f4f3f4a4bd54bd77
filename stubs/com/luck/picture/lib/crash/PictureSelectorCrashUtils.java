// Stand-in for PictureSelector v2's PictureSelectorCrashUtils: reports an uncaught exception to
// the listener, then hands it on to the handler that was installed before.
package com.luck.picture.lib.crash;

public class PictureSelectorCrashUtils {
    private static boolean installed;

    public static synchronized void init(final CrashAppListener listener) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> {
            if (listener != null) {
                listener.onFinishApp(thread, ex);
            }
            if (previous != null) {
                previous.uncaughtException(thread, ex);
            }
        });
    }

    public interface CrashAppListener {
        void onFinishApp(Thread thread, Throwable ex);
    }
}
