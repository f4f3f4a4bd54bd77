/*
 * Receives JPush broadcasts and acts on each one by its intent action. Registration-id,
 * notification-received and connection-change broadcasts are only logged. Custom messages go to
 * processCustomMessage. An opened notification clears all shown notifications, parses the
 * EXTRA_EXTRA JSON into a JpushBean and starts SysMsgActivity or a chat screen. Before any
 * dispatch, printBundle turns every extra into a log string, and any exception raised while
 * handling is caught in onReceive.
 */
package com.alribex.RealEstate.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;
import com.fenretra.im_lib.utils.LogUtil;
import com.socks.library.KLog;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // The extra JSON is read once here, but only the notification-opened branch uses this
            // local.
            String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // printBundle runs for every action, so all extras are logged before the action is
            // checked.
            KLog.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                KLog.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                KLog.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
                processCustomMessage(context, bundle);

            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                KLog.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                KLog.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                KLog.d(TAG, "[MyReceiver] 用户点击打开了通知");
                JPushInterface.clearAllNotifications(context);
                Gson gson = new Gson();
                // Gson maps the extra JSON onto JpushBean; a missing or malformed extra makes this
                // line or the next throw, and the outer catch then ends handling without starting
                // anything.
                JpushBean jpushBean = gson.fromJson(message, JpushBean.class);
                String type = jpushBean.getType();
                // A missing or empty type stops here, after the notifications have already been
                // cleared.
                if (TextUtils.isEmpty(type)) {
                    return;
                }
                if (type.equals("1")) {
                    //系统消息
                    Intent intent1 = new Intent(context, SysMsgActivity.class);
                    // The receiver's context is not an Activity, so starting an activity from it
                    // needs FLAG_ACTIVITY_NEW_TASK.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("2")) {
                    // A chat_type of "2" opens the group chat; any other value, including null,
                    // opens one-to-one chat, since the literal is on the left of equals.
                    if ("2".equals(jpushBean.getChat_type())) {
                        Intent intent1 = new Intent(context, ChatGroupActivity.class);
                        intent1.putExtra(PreConst.chat_no, jpushBean.getChat_id());//群聊id
                        intent1.putExtra(PreConst.nickname, jpushBean.getNickname());
                        intent1.putExtra(PreConst.avatar, jpushBean.getAvatar());
                        // Chats opened from a push are always marked as not shop chats.
                        intent1.putExtra(PreConst.is_shop, false);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(context, ChatActivity.class);
                        intent1.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                        intent1.putExtra(PreConst.nickname, jpushBean.getNickname());
                        intent1.putExtra(PreConst.avatar, jpushBean.getAvatar());
                        intent1.putExtra(PreConst.is_shop, false);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent1);
                    }

                }

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // Defaults to false when the broadcast carries no connection flag.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                KLog.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                KLog.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Appends one "\nkey:..., value:..." line per extra, using typed getters for the int
        // notification id and the boolean connection flag; the EXTRA_EXTRA JSON gets one line per
        // inner key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An absent or empty extra JSON is skipped with an info log, so it adds no line.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    KLog.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        // For example, an extra of {"type":"1","chat_id":"9"} adds two lines, each
                        // labelled with the EXTRA_EXTRA key name and holding one inner pair.
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse failure only an error is logged, and the loop goes on with the
                    // remaining keys.
                    KLog.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key uses the untyped get, so its value is printed through string
                // concatenation.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Builds the same destination intent as the notification-opened branch of onReceive but does
     * not start it; the intent is only handed to NotificationUtil.showNotification.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        String message = bundle.getString(JPushInterface.EXTRA_EXTRA);
        LogUtil.d(TAG, "message:   " + message);
        Gson gson = new Gson();
        JpushBean jpushBean = gson.fromJson(message, JpushBean.class);
        String type = jpushBean.getType();
        // This empty intent stays in place when type is neither "1" nor "2".
        Intent intent = new Intent();
        // The type is compared without onReceive's emptiness check, so a null type throws
        // NullPointerException, which ends in onReceive's catch.
        if (type.equals("1")) {
            //系统消息
            intent = new Intent(context, SysMsgActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (type.equals("2")) {
            if ("2".equals(jpushBean.getChat_type())) {
                intent = new Intent(context, ChatGroupActivity.class);
                intent.putExtra(PreConst.chat_no, jpushBean.getChat_id());//群聊id
                intent.putExtra(PreConst.nickname, jpushBean.getNickname());
                intent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                intent.putExtra(PreConst.is_shop, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                intent = new Intent(context, ChatActivity.class);
                intent.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                intent.putExtra(PreConst.nickname, jpushBean.getNickname());
                intent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                intent.putExtra(PreConst.is_shop, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        }

        //通知显示
        if (!TextUtils.isEmpty(null) && !TextUtils.isEmpty(null)) {
            NotificationUtil.showNotification(null, null, intent);
        }

    }
}
