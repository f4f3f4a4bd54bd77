// Stand-in for JPush's NotificationMessage (a notification handed to JPushMessageReceiver).
package cn.jpush.android.api;

/**
 * Carries only four of the fields that JPush's class has.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
