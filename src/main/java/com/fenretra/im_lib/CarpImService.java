/*
 * Runs an Android background service that holds one WebSocket chat connection, logs in over it,
 * sends a periodic heartbeat, and turns incoming frames into broadcasts, listener callbacks,
 * EventBus posts and database writes. onStartCommand creates the executor and runs
 * ConnectWebSocket on it. When the socket opens, it logs in, rejoins the rooms saved in HheClient
 * and starts the heartbeat through the handler. Each incoming text frame is first checked for a
 * set of codes that become broadcasts; frames accepted by JsonUtil.is200 are then posted to the
 * handler, and handleJsonMsg routes them by their cmd. Outgoing text from the broadcast receiver,
 * the heartbeat and the login all goes through sendMsg on the shared executor, and onDestroy tears
 * the pieces down.
 */
package com.fenretra.im_lib;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.fenretra.im_lib.box.chat_msg.ChatDawnMsgDao;
import com.fenretra.im_lib.box.chat_msg.ChatListMsg;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.box.chat_msg.ChatMsgDao;
import com.fenretra.im_lib.box.message.Message;
import com.fenretra.im_lib.box.message.MessageDao;
import com.fenretra.im_lib.chat.ChatCacheListListener;
import com.fenretra.im_lib.chat.ChatCacheMsgListener;
import com.fenretra.im_lib.chat.ChatDestroyListener;
import com.fenretra.im_lib.chat.MessageListener;
import com.fenretra.im_lib.constant.Constant;
import com.fenretra.im_lib.constant.UrlConst;
import com.fenretra.im_lib.entity.ChatMsgEntity;
import com.fenretra.im_lib.entity.LivePlayMessage;
import com.fenretra.im_lib.entity.LoginChatRoom;
import com.fenretra.im_lib.entity.OrderMessage;
import com.fenretra.im_lib.entity.ReceiveTextMsg;
import com.fenretra.im_lib.utils.ChatVideoInfoUtil;
import com.fenretra.im_lib.utils.DateUtils;
import com.fenretra.im_lib.utils.JsonUtil;
import com.fenretra.im_lib.utils.LogUtil;
import com.fenretra.im_lib.utils.NetworkUtil;
import com.fenretra.im_lib.utils.ThreadUtil;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * onBind returns null, so this is a started service: callers launch it with startChatService and
 * hand it outgoing text through ACTION_SEND_MSG broadcasts instead of binding.
 */
public class CarpImService extends Service implements NetStatusMonitor {
    /**
     * Called from onDestroy after the socket is closed and the receivers are unregistered.
     */
    public ChatDestroyListener chatDestroyListener;
    /**
     * These three values only need to be distinct within MsgHandler: KEEP_HEART restarts the
     * heartbeat, WS_MSG carries a received frame and RECONNECT rebuilds the client.
     */
    private static final int KEEP_HEART = 1001;
    private static final int WS_MSG = 1002;
    private static final int RECONNECT = 1003;
    /**
     * The receiver registered in onCreate matches only this action and reads the text to send from
     * the SEND_MSG extra.
     */
    public final static String ACTION_SEND_MSG = "action_send_msg_live_mall";
    public final static String SEND_MSG = "socket_send_msg";
    private static final String TAG = "LogUtil";
    /**
     * Set from data.room_no of a createRoom reply. It is static so getCreateRoomNo can read it
     * without a service instance.
     */
    private static String createRoomNo;
    public static int room_no = 0;
    /**
     * The remaining strings in this group are used as Intent actions by onMessage, one action per
     * matched server code.
     */
    public static String recallTimeOut = "time_out";
    public static String redTimeOut = "redTimeOut";
    public static String pk = "pk";
    public static String lahei = "lahei";
    public static String other_login = "other_login";
    public static String other_title = "other_title";
    public static String notQun = "notQun";
    public static String notFriend = "notFriend";
    public static String quitLogin = "quitLogin";
    public static String live_ban = "live_ban";
    public static String sendGiftToLive = "sendGiftToLive";
    public static String live_no_gold = "live_no_gold";
    NetBroadcastReceiver netBroadcastReceiver;
    /**
     * sendMsg sets this back to false after each successful send.
     */
    public static boolean msgSending;
    /**
     * Holds the service only through a WeakReference, so queued messages do not keep a strong
     * reference to it.
     */
    private static class MsgHandler extends Handler {
        WeakReference<CarpImService> softReference;

        private MsgHandler(CarpImService im) {
            softReference = new WeakReference<>(im);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            CarpImService im = softReference.get();
            switch (msg.what) {
                // Removing the callback first ensures that only one heartbeat chain runs even when
                // KEEP_HEART arrives again after a reconnect. The first heartbeat goes out one
                // interval after the open.
                case KEEP_HEART:
                    removeCallbacks(im.keepRunnable);
                    postDelayed(im.keepRunnable, im.interval);
                    break;
                // obj is the raw frame text posted by onMessage, so routing and every listener
                // call in handleJsonMsg run on this handler's thread.
                case WS_MSG:
                    String ret = (String) msg.obj;
                    LogUtil.i("imService info: " + ret);
                    im.handleJsonMsg(im, ret);
                    break;
                // When there is no network, nothing is rebuilt or scheduled again here, and the
                // connection waits for another trigger.
                case RECONNECT:
                    if (NetworkUtil.isNetworkConnected(im)) {
                        im.initChatWebSocket();
                    }
                    break;
            }
        }
    }

    /**
     * 接收的回调
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new MsgHandler(this);

    /**
     * 发送心跳包
     */
    private int interval = 20000;//20秒循环
    /**
     * The heartbeat frame. initHeartJson builds it once in onCreate, and keepRunnable resends the
     * same text each time.
     */
    String jsonKeep;
    /**
     * One instance is kept in webSocketRunnable and resubmitted by initChatWebSocket. Each run
     * builds a fresh client with its own callbacks.
     */
    static class ConnectWebSocket implements Runnable {
        WeakReference<CarpImService> softReference;

        private ConnectWebSocket(CarpImService im) {
            softReference = new WeakReference<>(im);
        }

        @Override
        public void run() {
            try {
                // Each run replaces the service's webSocketClient field, so sendMsg and
                // initWebSocket act on whichever client was built last.
                softReference.get().webSocketClient = new WebSocketClient(new URI(UrlConst.WS_SERVER)) {
                    @Override
                    public void onOpen(ServerHandshake handshakedata) {
                        LogUtil.e("chat打开通道" + handshakedata.getHttpStatus());
                        // Order on open: log in first, then rejoin the saved chat room and live
                        // room, then start the heartbeat. If the client reports not open, a
                        // reconnect is requested instead.
                        if (softReference.get().webSocketClient.isOpen()) {
                            loginWS(softReference.get());
                            if (!TextUtils.isEmpty(HheClient.getChatNo())) {
                                boolean isShop = HheClient.getIsShop();
                                HheClient.joinRoom(HheClient.getChatNo(), isShop);
                            }
                            if (!TextUtils.isEmpty(HheClient.getLiveRoomNo())) {
                                HheClient.joinLiveRoom(HheClient.getLiveRoomNo());
                            }
                            softReference.get().handler.sendEmptyMessage(KEEP_HEART);
                        } else {
                            softReference.get().handler.sendEmptyMessage(RECONNECT);
                        }
                    }

                    @Override
                    public void onMessage(String message) {
                        LogUtil.e("chat接收消息" + message);
                        // The code is read from the top-level "code" key and compared as text. For
                        // example, {"code":"2014",...} sends the lahei broadcast, and a code
                        // outside the list sends nothing.
                        String code = JsonUtil.getStringByKey("code", message);
                        // throws on a non-numeric code
                        Integer.parseInt(code);
                        LogUtil.e("chat接收消息-----" + code);
                        // The chain is if/else, so at most one broadcast or listener call is made
                        // per frame.
                        if (TextUtils.equals(code, "2")) {
                            //顶替上线
                            Intent intent = new Intent();
                            intent.setAction(other_login);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "3")) {
                            Intent intent = new Intent();
                            intent.setAction(other_title);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "2011")) {
                            Intent intent = new Intent();
                            intent.setAction(notQun);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "2014")) {
                            //拉黑
                            Intent intent = new Intent();
                            intent.setAction(lahei);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "2015")) {
                            //不是好友
                            Intent intent = new Intent();
                            intent.setAction(notFriend);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "3004") || TextUtils.equals(code, "3007")) {
                            // These two codes go to the third ChatVideoInfoUtil listener as an
                            // "error" event with the server's msg text, instead of a broadcast.
                            String errorMsg = JsonUtil.getStringByKey("msg", message);
                            ChatVideoInfoUtil.getInstance().getChatInfoChangeListener3().
                                    onChatInfoChangeReceived("error", errorMsg);
                        } else if (TextUtils.equals(code, "1006")) {
                            //顶替下线
                            Intent intent = new Intent();
                            intent.setAction(quitLogin);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "2012")) {
                            //撤回超时
                            Intent intent = new Intent();
                            intent.setAction(recallTimeOut);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "2007")) {
                            //红包超时
                            Intent intent = new Intent();
                            intent.setAction(redTimeOut);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "3001")) {
                            //禁言
                            String msg = JsonUtil.getStringByKey("msg", message);
                            Intent intent = new Intent();
                            intent.setAction(live_ban);
                            intent.putExtra("msg", msg);
                            softReference.get().sendBroadcast(intent);
                        } else if (TextUtils.equals(code, "3011")) {
                            //送礼
                            String msg = JsonUtil.getStringByKey("msg", message);
                            Intent intent = new Intent();
                            intent.setAction(sendGiftToLive);
                            intent.putExtra("msg", msg);
                            softReference.get().sendBroadcast(intent);
                        }
                        // This check runs after the chain above whether or not a branch matched.
                        // Only frames accepted by JsonUtil.is200 reach handleJsonMsg, carried as
                        // the message obj.
                        if (JsonUtil.is200(message)) {
                            softReference.get().handler.obtainMessage(WS_MSG, message).sendToTarget();
                        }
                    }

                    @Override
                    public void onClose(int code, String reason, boolean remote) {
                        // Only logs. Reconnection comes from sendMsg finding the socket closed or
                        // from onNetChange.
                        LogUtil.e("chat通道关闭");
                    }

                    @Override
                    public void onMessage(ByteBuffer bytes) {
                        super.onMessage(bytes);
                    }

                    @Override
                    public void onError(Exception ex) {
                        LogUtil.e("chat连接错误");
                    }
                };
                // connect() returns before the handshake finishes; onOpen, onMessage and the other
                // callbacks run later on the client's own thread.
                softReference.get().webSocketClient.connect();
                LogUtil.d(TAG, "websocket 建立连接");
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the handler thread and reposts itself every interval (20000 ms). The actual write
     * happens on the executor through sendMsg. The chain stops only when KEEP_HEART removes it or
     * onDestroy clears the handler.
     */
    Runnable keepRunnable = new Runnable() {
        @Override
        public void run() {
            sendMsg(jsonKeep);
            Log.e(TAG, "run: ");
            handler.postDelayed(this, interval);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // executorService must exist before initChatWebSocket or sendMsg run, since both submit to
        // it. Each start command creates a new one and replaces the field.
        executorService = ThreadUtil.newDynamicSingleThreadedExecutor();
        initChatWebSocket();
        return super.onStartCommand(intent, flags, startId);
    }

    public static String getCreateRoomNo() {
        return createRoomNo;
    }

    public static void setCreateRoomNo(String createRoomNo) {
        CarpImService.createRoomNo = createRoomNo;
    }

    public static void startChatService(Context context) {
        context.startService(new Intent(context, CarpImService.class));
    }

    /**
     * Scans at most 200 entries from getRunningServices and compares class names. An empty list
     * returns false at once.
     */
    public static boolean isServiceRunning(Context mContext) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(200);

        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(CarpImService.class.getName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Set by refusedRoom and cleared by createRoom. It decides which text exitRoom reports.
     */
    private boolean isRefused = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Reset here so that the first onNetChange after creation is ignored.
        isFrist = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SEND_MSG);
        // On API 33 and above the receiver is registered as not exported. Below that, a broadcast
        // reaches it only if the sender holds the package-scoped permission named here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        // Built before onStartCommand starts the connection, so jsonKeep is already set when the
        // heartbeat first runs.
        initHeartJson();
        LogUtil.e("chat   onCreate");
    }

    /**
     * Registers this service as the NetStatusMonitor, so NetBroadcastReceiver can call
     * onNetChange. The field keeps the receiver so that onDestroy can unregister it.
     */
    private void initNetChangeReciver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        netBroadcastReceiver = new NetBroadcastReceiver();
        netBroadcastReceiver.setStatusMonitor(this);
        registerReceiver(netBroadcastReceiver, filter);
    }

    /**
     * Gson serialises the map to a JSON object with the keys cmd, data and ext. Data and ext are
     * empty strings.
     */
    private void initHeartJson() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "home.index");
        map.put("data", "");
        map.put("ext", "");
        Gson gson = new Gson();
        jsonKeep = gson.toJson(map);
    }

    /**
     * Ignores a null or empty action. The SEND_MSG extra is passed to sendMsg unchanged, even when
     * it is null.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) return;
            String msg = intent.getStringExtra(SEND_MSG);
            switch (action) {
                case ACTION_SEND_MSG:
                    sendMsg(msg);
                    break;
            }
        }
    };

    private boolean isFrist;

    /**
     * The first call after onCreate only clears the flag. After that, any nonzero netMobile tries
     * to reconnect, and 0 is ignored.
     */
    @Override
    public void onNetChange(int netMobile) {
        if (isFrist) {
            isFrist = false;
        } else {
            if (netMobile != 0) {
                Log.e(TAG, "onNetChange: ");
                initWebSocket();
            }
        }
    }

    /**
     * Acts only on an existing client that is not open, and reconnects that same client instance.
     * With no client yet, nothing happens.
     */
    public void initWebSocket() {
        if (webSocketClient != null && !webSocketClient.isOpen()) {
            webSocketClient.reconnect();
        }
    }

    /**
     * 登录
     */
    public static void loginWS(CarpImService imService) {
        // Without a token nothing is sent. Otherwise the login frame carries the token, "Android"
        // as the device type and the device id, and goes through sendMsg like any other frame.
        if (TextUtils.isEmpty(HheClient.getToken())) return;
        LoginChatRoom.DataBean dataBean = new LoginChatRoom.DataBean();
        dataBean.setToken(HheClient.getToken());
        dataBean.setDevice_type("Android");
        dataBean.setDevice_number(HheClient.getDeviceId());
        LogUtil.e("token set");
        LoginChatRoom chatRoom = new LoginChatRoom(Constant.Contro_Member, Constant.Method_Login, Constant.VERSION_CODE, dataBean);
        Gson gson = new Gson();
        String s = gson.toJson(chatRoom);
        imService.sendMsg(s);
    }

    public MessageListener getMessageListener() {
        return messageListener;
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setChatDestroyListener(ChatDestroyListener destroyListener) {
        this.chatDestroyListener = destroyListener;
    }

    // 加入消息接口
    public MessageListener messageListener;

    /**
     * 初始化socket
     */
    ConnectWebSocket webSocketRunnable;

    /**
     * The same ConnectWebSocket is submitted on each call. A null or refused executor throws here,
     * and the exception is only logged.
     */
    public void initChatWebSocket() {
        Log.e(TAG, "initChatWebSocket:  " + webSocketRunnable);
        if (webSocketRunnable == null) {
            webSocketRunnable = new ConnectWebSocket(this);
        }
        try {
            executorService.execute(webSocketRunnable);
        } catch (Exception e) {
            LogUtil.e("-------" + e.getMessage());
            e.printStackTrace();
        }
    }

    // IM Socket
    private WebSocketClient webSocketClient;
    /**
     * Shared by the connect task and every send task.
     */
    private ExecutorService executorService;

    /**
     * Queues the write on the executor. An open socket sends it. A closed or closing socket, with
     * the network up, requests RECONNECT and hands the text to the failure listener. In any other
     * state, such as not yet connected or with no network, the text is not sent. A null client
     * throws inside the task and is only printed.
     */
    private void sendMsg(final String msg) {
        // only the length is logged, the payload may carry the login token
        Log.e(TAG, "sendMsg: " + (msg == null ? 0 : msg.length()) + " chars");
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (webSocketClient.isOpen()) {
                        webSocketClient.send(msg);
                        // The message is cleared only after send() returns without throwing.
                        if (msgSending) msgSending = false;
                    } else if (webSocketClient.getReadyState() == WebSocket.READYSTATE.CLOSED || webSocketClient.getReadyState() == WebSocket.READYSTATE.CLOSING) {
                        if (NetworkUtil.isNetworkConnected(CarpImService.this)) {
                            Log.e(TAG, "RECONNECT: ");
                            handler.sendEmptyMessage(RECONNECT);
                            if (HheClient.getInstance().getChatCacheMsgFailureListener() != null) {
                                HheClient.getInstance().getChatCacheMsgFailureListener().onMessageFailure(msg);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Routes on the cmd returned by JsonUtil.getSocketCmd. An empty cmd, or a cmd with no case,
     * does nothing.
     */
    private void handleJsonMsg(CarpImService context, String socketMsg) {
        final String method = JsonUtil.getSocketCmd(socketMsg);
        Log.i("123123", "method: " + method);
        if (!TextUtils.isEmpty(method)) {
            switch (method) {
                case "intoChat":
                    //聊天重新发送消息
                    onResendMessage();
                    break;
                case "sendChat":
                case "customChat":
                    // With neither listener registered, the chat frame is dropped entirely,
                    // including the database insert.
                    ChatCacheMsgListener msgListener = HheClient.getInstance().getMsgListener();
                    ChatCacheListListener msgListListener = HheClient.getInstance().getMsgListListener();
                    if (msgListener != null || msgListListener != null) {
                        String data = JsonUtil.getStringByKey("data", socketMsg);
                        // For LINK messages the structured data is moved into extras as a JSON
                        // string and data is nulled. The object is then re-serialised so that
                        // ChatMsg parses extras rather than the original data field.
                        if (JsonUtil.getStringByKey("type", data).equals("LINK")) {
                            ChatMsgEntity msgEntity = new Gson().fromJson(data, ChatMsgEntity.class);
                            msgEntity.setExtras(new Gson().toJson(msgEntity.getData()));
                            msgEntity.setData(null);
                            data = new Gson().toJson(msgEntity);
                        }
                        ChatMsg msg = new Gson().fromJson(data, ChatMsg.class);
                        // String.valueOf(null) gives "null", which is not empty, so any TEXT
                        // message passes this check. create_time must be numeric text: for
                        // example, "100" becomes "101".
                        if (msg.getType().equals("TEXT") && !TextUtils.isEmpty(String.valueOf(msg.getData()))) {
                            msg.setCreate_time((Long.parseLong(msg.getCreate_time()) + 1) + "");
                        }
                        if (msgListener != null) {
                            msgListener.onMessageInsert(msg, WS_MSG);
                        }
                        if (msgListListener != null) {
                            ChatListMsg chatListMsg = new ChatListMsg();
                            chatListMsg.setUid(HheClient.getUID());
                            chatListMsg.setCreate_time(msg.getCreate_time());
                            chatListMsg.setContent(msg.getContent());
                            chatListMsg.setData(msg.getData());
                            chatListMsg.setChat_id(msg.getChat_id());
                            chatListMsg.setEven_user_id(msg.getEven_user_id());
                            chatListMsg.setEvent_user_nickname(msg.getEvent_user_nickname());
                            chatListMsg.setId(msg.getId());
                            chatListMsg.setUser_nickname(msg.getUser_nickname());
                            chatListMsg.setUser_id(msg.getUser_id());
                            chatListMsg.setUser_avatar(msg.getUser_avatar());
                            chatListMsg.setUri(msg.getUri());
                            chatListMsg.setType(msg.getType());
                            chatListMsg.setMsg_id(msg.getMsg_id());
                            chatListMsg.setIs_cache(msg.getIs_cache());
                            chatListMsg.setMic_undo(msg.getMic_undo());
                            // sendChat marks the list entry as non-shop and customChat marks it as
                            // shop.
                            if (method.equals("sendChat")) {
                                chatListMsg.setShop(false);
                            } else {
                                chatListMsg.setShop(true);
                            }
                            msgListListener.chatList(chatListMsg);
                        }
                        msg.setUid(HheClient.getUID());
                        // comMeg is true when the sender is someone other than the current user.
                        if (!msg.getUser_id().equals(HheClient.getUID())) {
                            msg.setComMeg(true);
                        } else
                            msg.setComMeg(false);
                        // The show-time flag compares against the last stored time for this chat,
                        // read before this message is inserted.
                        msg.setShowTime(DateUtils.isShowTime(ChatDawnMsgDao.findLastTime(msg.getChat_id(), HheClient.getUID(), false)
                                , msg.getCreate_time()));
                        msg.setAuth(msg.getAuth());
                        // Only the single-message listener causes storage; with only the list
                        // listener set, nothing is inserted.
                        if (msgListener != null) {
                            ChatDawnMsgDao.insertMsg(msg);
                        }
                    }
                    break;
                // The room number is stored before listener2 is told "0". A parse error skips both
                // steps and is only logged.
                case "createRoom": //入房返回房间号
                    isRefused = false;
                    LogUtil.i("创建房间成功-----" + socketMsg);
                    try {
                        JSONObject jsonRoot = new JSONObject(socketMsg);
                        JSONObject jsonData = jsonRoot.getJSONObject("data");
                        setCreateRoomNo(jsonData.getString("room_no"));
                        ChatVideoInfoUtil.getInstance()
                                .getChatInfoChangeListener2()
                                .onChatInfoChangeReceived("0", "createRoom");
                    } catch (Exception e) {
                        LogUtil.e("创建房间成功：" + e.getMessage());
                    }

                    break;
                case "cancelRoom": //取消
                    LogUtil.i("取消视频聊天");
                    break;
                case "refusedRoom": //拒绝
                    // Records the refusal so that a later exitRoom reports the refused text
                    // instead of the call-ended text.
                    isRefused = true;
                    LogUtil.i("拒绝---------");
                    ChatVideoInfoUtil.getInstance()
                            .getChatInfoChangeListener3()
                            .onChatInfoChangeReceived("error", getString(R.string.refused_to_accept_the_call));
                    break;

                // 退出房间
                case "exitRoom":
                    LogUtil.i("退出房间成功-----" + socketMsg);
                    try {
                        JSONObject b = new JSONObject(socketMsg);
                        // data is re-parsed as a JSON value. An array is only logged, and an
                        // object sends "3" to listener2 with the text that isRefused selects.
                        JSONTokener jsonTokener = new JSONTokener(b.getString("data"));
                        Object result = jsonTokener.nextValue();
                        if (result instanceof JSONArray) {
                            LogUtil.i("退出房间1");
                        } else if (result instanceof JSONObject) {
                            LogUtil.i("退出房间2");
                            String message = isRefused ? getString(R.string.refused_to_accept_the_call) : getString(R.string.call_ended);
                            ChatVideoInfoUtil.getInstance()
                                    .getChatInfoChangeListener2()
                                    .onChatInfoChangeReceived("3", message);
                        }
                    } catch (Exception e) {
                        LogUtil.e("result Exception 492: " + e.getMessage());
                    }
                    break;

                case "changeRoom":
                    LogUtil.i("视频转换语音: " + socketMsg);
                    // listener2 receives plain string codes: createRoom and joinRoom both send
                    // "0", newJoinRoom "1", offer "2", exitRoom "3" and changeRoom "5".
                    ChatVideoInfoUtil.getInstance().getChatInfoChangeListener2().onChatInfoChangeReceived("5", "");
                    break;
                case "joinRoom"://加入房间返回参数
                    LogUtil.i("加入房间返回参数： " + socketMsg);
                    ChatVideoInfoUtil.getInstance()
                            .getChatInfoChangeListener2()
                            .onChatInfoChangeReceived("0", "joinRoom");
                    break;
                case "newJoinRoom":
                    LogUtil.i("有新人加入房间通知返回参数： " + socketMsg);
                    ChatVideoInfoUtil.getInstance()
                            .getChatInfoChangeListener2()
                            .onChatInfoChangeReceived("1", socketMsg);
                    break;
                // offer, ice_candidate and answer all re-parse data. Only an object is forwarded.
                // offer goes to listener2, and the other two go to the first listener keyed by
                // their cmd name.
                case "offer": //提供offer
                    LogUtil.i("进入offer：" + socketMsg);
                    try {
                        JSONObject b = new JSONObject(socketMsg);
                        JSONTokener jsonTokener = new JSONTokener(b.getString("data"));
                        Object result = jsonTokener.nextValue();
                        if (result instanceof JSONArray) {

                        } else if (result instanceof JSONObject) {
                            JSONObject jsonData = (JSONObject) result;
                            ChatVideoInfoUtil.getInstance()
                                    .getChatInfoChangeListener2()
                                    .onChatInfoChangeReceived("2", jsonData.toString());
                        }
                    } catch (Exception e) {
                        LogUtil.e("result Exception 571: " + e.getMessage());
                    }

                    break;
                case "ice_candidate"://ice_candidate
                    LogUtil.i("进入ice_candidate：" + socketMsg);
                    try {
                        JSONObject b = new JSONObject(socketMsg);
                        JSONTokener jsonTokener = new JSONTokener(b.getString("data"));
                        Object result = jsonTokener.nextValue();
                        if (result instanceof JSONArray) {

                        } else if (result instanceof JSONObject) {
                            JSONObject jsonData = (JSONObject) result;
                            ChatVideoInfoUtil.getInstance()
                                    .getChatInfoChangeListener()
                                    .onChatInfoChangeReceived("ice_candidate", jsonData.toString());
                        }
                    } catch (Exception e) {
                        LogUtil.e("result Exception 590: " + e.getMessage());
                    }

                    break;
                case "answer"://answer
                    LogUtil.i("进入answer：" + socketMsg);
                    try {
                        JSONObject b = new JSONObject(socketMsg);
                        JSONTokener jsonTokener = new JSONTokener(b.getString("data"));
                        Object result = jsonTokener.nextValue();
                        if (result instanceof JSONArray) {

                        } else if (result instanceof JSONObject) {
                            JSONObject jsonData = (JSONObject) result;
                            ChatVideoInfoUtil.getInstance()
                                    .getChatInfoChangeListener()
                                    .onChatInfoChangeReceived("answer", jsonData.toString());
                        }
                    } catch (Exception e) {
                        LogUtil.e("result Exception 609: " + e.getMessage());
                    }

                    break;
                // data.type becomes the event name given to listener3, together with the whole raw
                // frame.
                case "invite": //邀约
                    LogUtil.i("邀约人显示信息：" + socketMsg);
                    String type;
                    try {
                        JSONObject jsonR = new JSONObject(socketMsg);
                        JSONObject jsonD = jsonR.getJSONObject("data");
                        type = jsonD.getString("type");
                        ChatVideoInfoUtil.getInstance()
                                .getChatInfoChangeListener3()
                                .onChatInfoChangeReceived(type, socketMsg);
                    } catch (Exception e) {
                        LogUtil.e("邀约人显示信息 Exception：" + e.getMessage());
                    }
                    break;
                // Handled only when the database cache is in use. A registered recall listener
                // takes precedence over the local recall update.
                case "recall":
                    if (HheClient.getInstance().isUseDbCache()) {
                        ReceiveTextMsg msg = new Gson().fromJson(socketMsg, ReceiveTextMsg.class);
                        if (HheClient.getInstance().getChatRecallListener() != null) {
                            HheClient.getInstance().getChatRecallListener().onChatInfoRecallReceived(msg);
                        } else {
                            recall(msg);
                        }

                    }
                    break;
                // Both order commands post the raw frame on EventBus as an OrderMessage, and the
                // code (200 or 300) tells them apart.
                case "orderLoc": //消息
                    sendMessage(socketMsg, 200);
                    break;
                case "logisticsOrder": //消息
                    sendMessage(socketMsg, 300);
                    break;
                // All live-room commands share one path: the raw frame wrapped in a
                // LivePlayMessage with code 200, posted on the default EventBus.
                case "intoLive"://进入直播
                case "quitLive"://离开直播间也推值过来
                case "sendMsgToLive"://打字
                case "sendGiftToLive": //送礼
                case "shutUp": //禁言
                case "kickOut": //踢人
                case "pushRtmpStart": //推流
                case "pushRtmpEnd": //推流结束
                    LivePlayMessage livePlayMessage = new LivePlayMessage();
                    livePlayMessage.setCode(200);
                    livePlayMessage.setContent(socketMsg);
                    EventBus.getDefault().post(livePlayMessage);
                    break;
                // Recognised commands that need no action.
                case "keepAlive":
                case "quitChat":
                case "login":
                case "logout":
                    break;
            }
        }
    }

    private void sendMessage(String message, int code) {
        OrderMessage orderMessage = new OrderMessage();
        orderMessage.setCode(code);
        orderMessage.setContent(message);
        EventBus.getDefault().post(orderMessage);
    }

    /**
     * Writes the recalled content into the stored chat message found by chat_no and msg id. A
     * non-numeric chat_no makes Integer.valueOf throw. A numeric msg_id such as 42 becomes "42".
     */
    private void recall(ReceiveTextMsg msg) {
        String msgId = msg.getData().getMsg_id() + "";
        ChatMsgDao.updateInfo(Integer.valueOf(msg.getData().getChat_no()), msgId, msg.getData().getContent());
        Message message = MessageDao.findByChatNo(msg.getData().getChat_no());
        // The chat's summary row is changed only when its msgId equals the recalled id.
        if (message.getMsgId() == null) return;
        if (!TextUtils.isEmpty(message.getMsgId()) && message.getMsgId().equals(msgId)) {
            message.setContent(msg.getData().getContent());
            MessageDao.upMessage(message);
        }
    }

    /**
     * Runs on intoChat. TEXT entries from findSendChat are sent again through HheClient, and every
     * other type is stored with status 1003. A null list does nothing.
     */
    public void onResendMessage() {
        List<ChatMsg> chatList = ChatMsgDao.findSendChat();
        if (chatList == null) return;
        for (int i = 0; i < chatList.size(); i++) {
            ChatMsg msg = chatList.get(i);
            if (msg.getType().equals("TEXT")) {
                HheClient.sendDbJson(msg);
            } else {
                chatList.get(i).setMsgStatus(1003);
                ChatMsgDao.upMsgStatus(msg);
            }
        }
    }

    public WebSocketClient getWebSocketClient() {
        return webSocketClient;
    }

    /**
     * Replaces the client that sendMsg, initWebSocket and onDestroy act on.
     */
    public void setWebSocketClient(WebSocketClient webSocketClient) {
        this.webSocketClient = webSocketClient;
    }

    /**
     * Order of teardown: close the socket, drop queued handler work, unregister the receivers,
     * notify the destroy listener, shut the executor down and clear the client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e("service_onDestroy");
        if (webSocketClient != null) {
            webSocketClient.close();
            // 1000 is the WebSocket close code for a normal closure.
            webSocketClient.closeConnection(1000, "foo");
        }
        if (handler != null) {
            // The null token removes every callback and message, including keepRunnable and any
            // queued WS_MSG or RECONNECT.
            handler.removeCallbacksAndMessages(null);
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (netBroadcastReceiver != null) {
            unregisterReceiver(netBroadcastReceiver);
        }
        if (chatDestroyListener != null) {
            chatDestroyListener.onDestroy();
        }
        if (executorService != null) executorService.shutdown();
        webSocketClient = null;
    }
}
