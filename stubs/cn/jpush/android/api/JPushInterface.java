// Stand-in for the JPush client API (cn.jpush.android.api.JPushInterface). There is no push
// server: the alias, tags and the stopped state are kept in the app's preferences, and messages
// reach the receivers only as broadcasts with the ACTION_* and EXTRA_* names below.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** 在推送停止状态下设置tag或alias */
    private static final int CODE_PUSH_STOPPED = 6012;

    private static boolean debugMode;

    /**
     * Only the flag is stored, and nothing here reads it; JPush switches its SDK logging on.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only a preference is marked. Unlike JPush, nothing connects or registers, so no registration
     * id comes from this call.
     */
    public static void init(Context context) {
        prefs(context).edit().putBoolean("inited", true).apply();
    }

    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("stopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("stopped", false).apply();
    }

    private static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("stopped", false);
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    /**
     * 结果在主线程回调：0 成功，6012 推送已停止
     */
    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        final int code;
        if (isPushStopped(context)) {
            code = CODE_PUSH_STOPPED;
        } else {
            SharedPreferences.Editor editor = prefs(context).edit();
            if (alias != null) {
                editor.putString("alias", alias);
            }
            if (tags != null) {
                editor.putStringSet("tags", new HashSet<>(tags));
            }
            editor.apply();
            code = 0;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, alias, tags));
        }
    }

    /**
     * The sequence is ignored and no result is reported, whereas JPush delivers the outcome to
     * JPushMessageReceiver.onAliasOperatorResult. The alias is removed even while push is stopped,
     * with no 6012 result.
     */
    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
