/*
 * Posts a local notification with a title, text and tap intent. Each call takes a rotating number
 * from mNotificationNum, which serves as both the notification id and the PendingIntent request
 * code.
 */
package com.alribex.RealEstate.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alribex.RealEstate.R;
import com.alribex.RealEstate.app.MyApp;

public class NotificationUtil {
    private static final String TAG = "NotificationUtil";

    private static int mNotificationNum = 0;

    public static void showNotification(String title, String content, Intent intent) {

        Context content1 = MyApp.getInstance();
        NotificationManager manager = (NotificationManager) content1.getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Ids run from 1 to 100, then the 101st call wraps to 0, so the 102nd call reuses id 1 and
        // replaces the first notification if it is still shown.
        mNotificationNum++;
        if (mNotificationNum > 100)
        {
            mNotificationNum = 0;
        }

        PendingIntent pendingIntent = PendingIntent.getActivity(MyApp.getInstance(),
                mNotificationNum, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(content1);
        // From Android 8.0 a notification needs a channel, so on those versions the channel is
        // created on every call and its id is set on the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    "my_channel_01",
                    "新消息通知", NotificationManager.IMPORTANCE_MAX);
            Log.i(TAG,notificationChannel.toString());

            manager.createNotificationChannel(notificationChannel);  //创建通知渠道


            builder.setChannelId("my_channel_01");   //设置通道id
        }
        // ~0 is -1, with all bits set, which is the value of Notification.DEFAULT_ALL: default
        // sound, vibration and lights.
        builder.setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.logo)
                .setDefaults(~0);
        builder.setContentIntent(pendingIntent);

        if (manager != null) {
            manager.notify(mNotificationNum, builder.build());
        }


    }
}
