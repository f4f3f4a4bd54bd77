/*
 * Receives JPush callbacks and turns their JSON extras into screens to open. Custom messages go
 * from onMessage to processCustomMessage, which parses the extras into a JpushBean, builds an
 * Intent from its type and shows it as a local notification through NotificationUtil. A tapped
 * notification reaches onNotifyMessageOpened, which clears all notifications, parses the extras
 * the same way and starts the screen at once. Type "1" leads to SysMsgActivity; type "2" leads to
 * ChatGroupActivity when chat_type is "2" and to ChatActivity otherwise.
 */
package com.alribex.RealEstate.jpush;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.alribex.RealEstate.constant.PreConst;
import com.alribex.RealEstate.ui.home.chat.ChatActivity;
import com.alribex.RealEstate.ui.home.chat.ChatGroupActivity;
import com.alribex.RealEstate.ui.msg.SysMsgActivity;
import com.fenretra.im_lib.utils.LogUtil;

import java.io.IOException;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageOpened] " + message);

        // Every JPush notification of this app is cleared, not just the tapped one, before the
        // target screen opens.
        JPushInterface.clearAllNotifications(context);//清除所有通知消息 点击跳转

        String notificationExtras = message.notificationExtras;
        Gson gson = new Gson();
        // Gson returns null for null or empty input, so missing extras end with a null bean and
        // the early return below; malformed JSON throws JsonSyntaxException out of this method.
        JpushBean jpushBean = gson.fromJson(notificationExtras, JpushBean.class);
        String type = jpushBean == null ? null : jpushBean.getType();

        if (TextUtils.isEmpty(type)) {
            return;
        }

        // A non-empty type implies a non-null bean, so the getters below never run on a null bean.
        // Group and single chats get the same four extras and differ only in target: chat_type "2"
        // picks the group screen, and anything else, null included, picks the single one. Other
        // types open nothing.
        if (type.equals("1")) {
            Intent sysMsgIntent = new Intent(context, SysMsgActivity.class);
            // A receiver context is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK
            // to start an activity from such a context.
            sysMsgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(sysMsgIntent);
            //系统通知消息中心

        } else if (type.equals("2")) {

            ///聊天
            if ("2".equals(jpushBean.getChat_type())) {

                //群聊
                Intent groupMsgIntent = new Intent(context, ChatGroupActivity.class);
                groupMsgIntent.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                groupMsgIntent.putExtra(PreConst.nickname, jpushBean.getNickname());
                groupMsgIntent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                groupMsgIntent.putExtra(PreConst.is_shop, false);
                groupMsgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(groupMsgIntent);


            } else {

                //单聊
                Intent singleMsgIntent = new Intent(context, ChatActivity.class);
                singleMsgIntent.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                singleMsgIntent.putExtra(PreConst.nickname, jpushBean.getNickname());
                singleMsgIntent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                singleMsgIntent.putExtra(PreConst.is_shop, false);
                singleMsgIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(singleMsgIntent);

            }


        }

    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        // The extra under this key tells which notification button was tapped; null returns early,
        // my_extra1 to my_extra3 each log their button, and any other value logs as undefined.
        String nActionExtra = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        String notificationTitle = notificationMessage.notificationTitle;
        String notificationContent = notificationMessage.notificationContent;
        String notificationExtras = notificationMessage.notificationExtras;
        Gson gson = new Gson();
        // Parses the extras the same way the open handler does: null or empty extras give a null
        // bean and a null type, and malformed JSON throws.
        JpushBean jpushBean = gson.fromJson(notificationExtras, JpushBean.class);

        String type = jpushBean == null ? null : jpushBean.getType();

    }



    /**
     * Plays msg.mp3 from assets: the descriptor's offset and length pick the file's bytes out of
     * the packaged assets, prepare() loads it synchronously on the calling thread, and an
     * IOException such as a missing asset is printed and the sound skipped.
     */
    private void playMsgAudio(Context context){
        MediaPlayer  mMediaPlayer = new MediaPlayer();
        AssetManager assetManager ;
        assetManager = context.getResources().getAssets();
        AssetFileDescriptor afd = null;
        try {
            afd = assetManager.openFd("msg.mp3");
            mMediaPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        Log.e(TAG, "[onRegister] " + s);

    }

    @Override
    public void onConnected(Context context, boolean b) {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * This callback and the next three only defer to the base class.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    // 接收自定义消息
    private void processCustomMessage(Context context, CustomMessage customMessage) {
        // The extra holds the JSON for JpushBean, while the message's title and body become the
        // notification's title and text.
        String message = customMessage.extra;
        LogUtil.d(TAG, "message:   " + message);

        Gson gson = new Gson();
        // A null or empty extra yields a null bean and a null type; malformed JSON throws
        // JsonSyntaxException.
        JpushBean jpushBean = gson.fromJson(message, JpushBean.class);

        String title = customMessage.title;
        String content = customMessage.message;

        String type = jpushBean == null ? null : jpushBean.getType();

        // Default target: for a type other than "1" or "2", this empty Intent is what the
        // notification gets, so it still shows but names no screen to open.
        Intent intent = new Intent();
        // Comparing with the literal first tolerates a null type, and the "2" branch below is
        // reached only with a non-null bean.
        if ("1".equals(type)) {
            //系统通知消息中心

            intent = new Intent(context, SysMsgActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        } else if ("2".equals(type)) {

            ///聊天
            if ("2".equals(jpushBean.getChat_type())) {

                //群聊
                intent = new Intent(context, ChatGroupActivity.class);
                // These extras match the ones set in onNotifyMessageOpened, so a chat screen
                // opened either way receives the same chat_no, nickname, avatar and is_shop
                // values.
                intent.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                intent.putExtra(PreConst.nickname, jpushBean.getNickname());
                intent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                intent.putExtra(PreConst.is_shop, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


            } else {

                //单聊
                intent = new Intent(context, ChatActivity.class);
                intent.putExtra(PreConst.chat_no, jpushBean.getChat_id());
                intent.putExtra(PreConst.nickname, jpushBean.getNickname());
                intent.putExtra(PreConst.avatar, jpushBean.getAvatar());
                intent.putExtra(PreConst.is_shop, false);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            }


        }


        // Both title and content must be non-empty; otherwise no notification is shown, whatever
        // the type.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {

            NotificationUtil.showNotification(title, content, intent);

        }

    }


    /**
     * The base handling runs first, then isOn and source are logged.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

}
