/*
 * Entry point of the chat library, built from static chat state plus one lazily created instance
 * that holds the store and listeners. init opens the application's ObjectBox store and records the
 * Application in a static field. The static preference and MsgTransfer helpers read that field, so
 * init has to run before any other call. connectIMServer saves the user id and starts
 * CarpImService; logoutIMServer removes the id, forgets the open chat and stops the service. Room
 * joins, message sends and recalls are handed straight to the MsgTransfer bound to that
 * application.
 */
package com.fenretra.im_lib;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenretra.im_lib.box.MyObjectBox;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.chat.ChatCacheListListener;
import com.fenretra.im_lib.chat.ChatCacheMsgListener;
import com.fenretra.im_lib.chat.MsgTransfer;
import com.fenretra.im_lib.constant.Constant;
import com.fenretra.im_lib.entity.ChatInRoom;
import com.fenretra.im_lib.entity.ReceiveTextMsg;
import com.fenretra.im_lib.utils.GetUidUtil;
import com.tencent.mmkv.MMKV;

import io.objectbox.BoxStore;

/**
 * 聊天客户端: holds the local message store, the signed-in user and the open chat, starts
 * CarpImService and hands the chat commands to MsgTransfer. The user id and the live room number
 * live in the default preferences under the Constant keys; the token is the app's log-in token.
 */
public class HheClient {
    /**
     * Created on the first getInstance call; the store, flags and listeners below live on this one
     * object while chat state is static.
     */
    private static HheClient instance;
    /**
     * Set by init and read by getPreferences and getTransfer, so none of the static calls work
     * before init.
     */
    private static Application application;
    /**
     * 当前打开的聊天, joined again when the socket reconnects
     */
    private static String chatNo;
    /**
     * Shop flag of the open chat, set together with chatNo by initData.
     */
    private static boolean isShop;

    public boolean isSub;
    private boolean useDbCache;
    private BoxStore boxStore;
    private String platformId;
    private ChatCacheMsgListener msgListener;
    private ChatCacheListListener msgListListener;
    private ChatCacheMsgFailureListener chatCacheMsgFailureListener;
    private ChatRecallListener chatRecallListener;
    private VoiceFailureListener voiceFailureListener;

    public static HheClient getInstance() {
        if (instance == null) {
            instance = new HheClient();
        }
        return instance;
    }

    /**
     * 初始化: opens the application's local store once; useDbCache keeps the chat messages in it.
     */
    public void init(Application app, boolean useDbCache) {
        this.useDbCache = useDbCache;
        // A store is built on the first call, or when a different Application is passed. A repeat
        // call with the same app keeps the open store and only updates useDbCache.
        if (boxStore == null || application != app) {
            // The old store is closed before a new one is built, so only one stays open at a time.
            if (boxStore != null) {
                boxStore.close();
            }
            boxStore = MyObjectBox.builder().androidContext(app).build();
        }
        // Assigned after the store is ready, so the static helpers use the application the store
        // was built for.
        application = app;
        // Runs on every init call, including repeat calls that keep the existing store.
        ChatDawnMsgDao.init();
    }

    private static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    private static MsgTransfer getTransfer() {
        return MsgTransfer.getInstance(application);
    }

    /**
     * 连接聊天服务器 as this user; the service logs in with the token once the socket is open.
     */
    public static void connectIMServer(String uid) {
        // Saved before the service starts, so getUID already returns it. apply updates the
        // in-memory preferences at once and writes to disk later.
        getPreferences().edit().putString(Constant.UID, uid).apply();
        CarpImService.startChatService(application);
    }

    /**
     * 退出聊天: closes the socket and forgets the user.
     */
    public static void logoutIMServer() {
        getPreferences().edit().remove(Constant.UID).apply();
        // Cleared so that a later reconnect has no chat to join again.
        chatNo = null;
        application.stopService(new Intent(application, CarpImService.class));
    }

    /**
     * 当前聊天, "" when none is open.
     */
    public static void initData(String chat_no, boolean is_shop) {
        chatNo = chat_no;
        isShop = is_shop;
    }

    public static void joinRoom(String chat_no, boolean is_shop) {
        getTransfer().sendJoinRoomCmd(chat_no, is_shop);
    }

    public static void outRoom(String chat_no, boolean is_shop) {
        getTransfer().sendOutRoomCmd(chat_no, is_shop);
    }

    public static void joinLiveRoom(String roomNo) {
        // roomNo must be decimal digits, e.g. "1024" becomes 1024. An empty or non-numeric value,
        // such as the "" getLiveRoomNo returns when nothing is saved, throws
        // NumberFormatException.
        getTransfer().joinRoom(Integer.parseInt(roomNo));
    }

    public static void sendTextMsg(String chatNo, String type, String content, String uri, String data,
                                   String even_user_id, String msg_id, String live_msg_tab, boolean isShop) {
        getTransfer().sendTextMsg(chatNo, type, content, uri, data, even_user_id, msg_id, live_msg_tab, isShop);
    }

    /**
     * 存库并发送
     */
    public static void sendTextMsgDb(String chatNo, String content, String receiver, String chatType) {
        getTransfer().sendTextMsg(chatNo, content, receiver, chatType);
    }

    public static void sendTextMsgWithoutDb(String chatNo, String content) {
        getTransfer().sendTextMsgWithoutDb(chatNo, content);
    }

    public static void sendDbJson(ChatMsg chatMsg) {
        getTransfer().sendDbJson(chatMsg);
    }

    /**
     * 撤回消息
     */
    public static void receiveRecall(String chat_id, String msg_id) {
        // Builds a RECALL_INFO command from the saved token, the chat id parsed as an int and the
        // message id. For example, "57" becomes 57, and a non-numeric id throws
        // NumberFormatException before anything is sent.
        ChatInRoom.DataBean dataBean = new ChatInRoom.DataBean();
        dataBean.setToken(getToken());
        dataBean.setChat_no(Integer.parseInt(chat_id));
        dataBean.setMsg_id(msg_id);
        getTransfer().receiveRecall(new ChatInRoom(Constant.RECALL_INFO, dataBean, ""));
    }

    public static String getChatNo() {
        return chatNo;
    }

    public static boolean getIsShop() {
        return isShop;
    }

    public static String getUID() {
        // Returns "" when no user is connected, e.g. after logoutIMServer removed the key.
        return getPreferences().getString(Constant.UID, "");
    }

    public static String getToken() {
        // Read from the default MMKV store, not from the preferences that the other getters use.
        return MMKV.defaultMMKV().getString(Constant.Token, "");
    }

    public static String getUserName() {
        return getPreferences().getString(Constant.Username, "");
    }

    public static String getUserAvatar() {
        return getPreferences().getString(Constant.avatar, "");
    }

    public static String getLiveRoomNo() {
        return getPreferences().getString(Constant.room_no, "");
    }

    public static String getDeviceId() {
        return GetUidUtil.getUniquePsuedoID();
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public boolean isUseDbCache() {
        return useDbCache;
    }

    public String getPlatformId() {
        return platformId;
    }

    public ChatCacheMsgListener getMsgListener() {
        return msgListener;
    }

    public void setMsgListener(ChatCacheMsgListener msgListener) {
        this.msgListener = msgListener;
    }

    public ChatCacheListListener getMsgListListener() {
        return msgListListener;
    }

    public ChatCacheMsgFailureListener getChatCacheMsgFailureListener() {
        return chatCacheMsgFailureListener;
    }

    public ChatRecallListener getChatRecallListener() {
        return chatRecallListener;
    }

    public VoiceFailureListener getVoiceFailureListener() {
        return voiceFailureListener;
    }

    /**
     * 消息发送失败
     */
    public interface ChatCacheMsgFailureListener {
        void onMessageFailure(String msg);
    }

    /**
     * 收到撤回
     */
    public interface ChatRecallListener {
        void onChatInfoRecallReceived(ReceiveTextMsg msg);
    }

    /**
     * 重发语音
     */
    public interface VoiceFailureListener {
        void onResendVoiceInfo();
    }
}
