/*
 * Builds outgoing chat-server commands and chat messages, turns each into JSON with Gson and
 * passes it to sendMsg, which broadcasts the JSON inside the app's own package and raises
 * CarpImService.msgSending. Each ChatMsg built here has the current user as uid and sender and
 * starts with status 1001, and is saved through ChatMsgDao before anything goes out. The row id
 * that comes back is stored on it, and the row is then either returned to the caller or forwarded
 * through one of the sendDbJson / sendTranDbJson builders. Room entry and exit, login, live-join,
 * recall and the plain text variants send directly without touching the database. One shared
 * instance is cached by getInstance together with the Application it was first given.
 */
package com.fenretra.im_lib.chat;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.fenretra.im_lib.CarpImService;
import com.fenretra.im_lib.HheClient;
import com.fenretra.im_lib.box.chat_msg.ChatMsg;
import com.fenretra.im_lib.box.chat_msg.ChatMsgDao;
import com.fenretra.im_lib.constant.Constant;
import com.fenretra.im_lib.entity.ChatInRoom;
import com.fenretra.im_lib.entity.LiveRoomJoin;
import com.fenretra.im_lib.entity.LoginChatRoom;
import com.fenretra.im_lib.entity.SendChatMsg;

public class MsgTransfer {

    /**
     * Instance handed out by getInstance; once set, later calls reuse it and their Application
     * argument is ignored.
     */
    private static MsgTransfer msgTransfer;

    /**
     * Supplies the package name that scopes the broadcast and the context that sends it in
     * sendMsg.
     */
    private Application application;

    public MsgTransfer(Application application) {
        this.application = application;
    }

    /**
     * Only the first call's Application is kept; the public constructor can still create separate
     * instances that do not share this cache.
     */
    public static MsgTransfer getInstance(Application application) {
        if (msgTransfer == null) {
            msgTransfer = new MsgTransfer(application);
        }
        return msgTransfer;
    }

    /**
     * chatNo must parse as an int: Integer.parseInt throws NumberFormatException on null or
     * non-numeric text before anything is sent. isShop only switches the command name between
     * "chat.inChat" and "shop.inChat"; the token comes from HheClient at call time.
     */
    public void sendJoinRoomCmd(String chatNo,boolean isShop) {
        ChatInRoom.DataBean dataBean = new ChatInRoom.DataBean();
        dataBean.setToken(HheClient.getToken());
        dataBean.setChat_no(Integer.parseInt(chatNo));
        ChatInRoom room;
        if (!isShop) {
            room = new ChatInRoom("chat.inChat", dataBean, "");
        } else {
            room = new ChatInRoom("shop.inChat", dataBean, "");
        }
        String json = new Gson().toJson(room);
        sendMsg(json);
    }

    /**
     * Mirror of sendJoinRoomCmd that sends "chat.exitChat" or "shop.exitChat" with the same token
     * and chat number fields.
     */
    public void sendOutRoomCmd(String chatNo, boolean isShop) {
        ChatInRoom.DataBean dataBean = new ChatInRoom.DataBean();
        dataBean.setToken(HheClient.getToken());
        dataBean.setChat_no(Integer.parseInt(chatNo));
        ChatInRoom room;
        if (!isShop) {
            room = new ChatInRoom("chat.exitChat", dataBean, "");
        } else {
            room = new ChatInRoom("shop.exitChat", dataBean, "");
        }
        String json = new Gson().toJson(room);
        sendMsg(json);
    }

    /**
     * Login carries only the current token, wrapped with the member controller, login method and
     * version constants.
     */
    public void sendLoginCmd() {
        LoginChatRoom.DataBean dataBean = new LoginChatRoom.DataBean();
        dataBean.setToken(HheClient.getToken());
        LoginChatRoom room = new LoginChatRoom(Constant.Contro_Member, Constant.Method_Login, Constant.VERSION_CODE, dataBean);
        String json = new Gson().toJson(room);
        sendMsg(json);
    }

    /**
     * Saves a voice message (OSS address as content, duration in mins) and returns the stored row
     * without sending it, so the caller is responsible for transmitting it. Date is epoch seconds:
     * 12345678 ms / 1000 gives "12345".
     */
    public ChatMsg sendOssVoiceMsgDb(String chatNo, String ossAddress, String time, String receiver, String chat_type) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("MIC");
        chatMsg.setContent(ossAddress);
        chatMsg.setReceiver(receiver);
        chatMsg.setMins(time);
        chatMsg.setMsgStatus(1001);
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type(chat_type);
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        return chatMsg;
    }

    /**
     * Content packs position and label as "lat,lng,address", for example "31.2", "121.4", "Main
     * St" becomes "31.2,121.4,Main St". The row is transmitted here only when isLive is true;
     * otherwise the caller gets the saved row and sends it itself.
     */
    public ChatMsg sendOssLocationMsgDb(String chatNo, String lat, String lng, String address, String thumb,  String receiver, String chatType,boolean isLive) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("LOCATION");
        chatMsg.setContent(lat+","+lng+","+address);
        chatMsg.setThumb(thumb);
        chatMsg.setReceiver(receiver);
        chatMsg.setMsgStatus(1001);
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type(chatType);
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        if(isLive){
            sendDbJson(chatMsg);
        }
        return chatMsg;
    }


    /**
     * Unlike the picture and video builders, this one sends immediately after saving and returns
     * nothing; extras is stored only when non-empty so a blank value leaves the field unset.
     */
    public void sendGifImgMsgDb(String chatNo, String chatType, String address, String receiver, String extras) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("EMOIMAGE");
        chatMsg.setReceiver(receiver);
        chatMsg.setMsgStatus(1001);
        chatMsg.setContent(address);
        chatMsg.setChat_type(chatType);
        if (!TextUtils.isEmpty(extras)) {
            chatMsg.setExtras(extras);
        }
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendDbJson(chatMsg);
    }

    /**
     * Database-free send: every optional text field except live_msg_tab is turned from null into
     * "" before serialization, and isShop picks "shop.sendChat" over "chat.sendChat".
     */
    public void sendTextMsg(String chatNo, String type, String content,String uri,String data,String even_user_id,String msg_id,String live_msg_tab,boolean isShop) {
        ChatInRoom.DataBean dataBean1 = new ChatInRoom.DataBean();
        dataBean1.setChat_no(Integer.parseInt(chatNo));
        dataBean1.setType(type);
        dataBean1.setContent(content == null ? "" : content);
        dataBean1.setUri(uri == null ? "" : uri);
        dataBean1.setData(data == null ? "" : data);
        dataBean1.setEvent_user_id(even_user_id == null ? "" : even_user_id);
        dataBean1.setMsg_id(msg_id == null ? "" : msg_id);
        dataBean1.setLive_msg_tab(live_msg_tab);
        ChatInRoom room;
        if (!isShop) {
            room = new ChatInRoom("chat.sendChat", dataBean1, "");
        } else {
            room = new ChatInRoom("shop.sendChat", dataBean1, "");
        }
        String json1 = new Gson().toJson(room);
        sendMsg(json1);
    }

    /**
     * Saves a text row that also records the token, sender name and avatar, then sends it; only
     * the fields copied by sendDbJson reach the wire, so receiver and chatType stay local.
     */
    public void sendTextMsg(String chatNo, String content, String receiver, String chatType) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setToken(HheClient.getToken());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("TEXT");
        chatMsg.setChat_type(chatType);
        chatMsg.setContent(content);
        chatMsg.setReceiver(receiver);
        chatMsg.setMsgStatus(1001);
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendDbJson(chatMsg);
    }

    /**
     * Saves an image message with sender name and avatar and returns it unsent, like the voice and
     * video builders.
     */
    public ChatMsg sendOssPicMsgDb(String chatNo, String url, String receiver, String extras, String chatType) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("IMAGES");
        chatMsg.setReceiver(receiver);
        chatMsg.setContent(url);
        chatMsg.setMsgStatus(1001);
        chatMsg.setChat_type(chatType);
        if (!TextUtils.isEmpty(extras)) {
            chatMsg.setExtras(extras);
        }
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        return chatMsg;
    }


    /**
     * Copies a saved row into a "chat.sendChat" payload, always the chat command even for shop
     * rooms. Content is written to both content and uri, mins goes into data, and null strings
     * become "". Receiver, chat type, thumb, extras and the row id are not part of this payload.
     */
    public void sendDbJson(ChatMsg chatMsg) {
        ChatInRoom.DataBean dataBean = new ChatInRoom.DataBean();
        dataBean.setChat_no(chatMsg.getChat_no());
        dataBean.setType(chatMsg.getType()==null?"":chatMsg.getType());
        dataBean.setContent(chatMsg.getContent()==null?"":chatMsg.getContent());
        dataBean.setUri(chatMsg.getContent()==null?"":chatMsg.getContent());
        dataBean.setData(chatMsg.getMins()==null?"":chatMsg.getMins());
        dataBean.setEvent_user_id(chatMsg.getEven_user_id()==null?"":chatMsg.getEven_user_id());
        dataBean.setMsg_id(chatMsg.getMsg_id()==null?"":chatMsg.getMsg_id());
        ChatInRoom room = new ChatInRoom("chat.sendChat", dataBean, "");
        String json = new Gson().toJson(room);
        sendMsg(json);
    }

    /**
     * Sends the supplied room object as-is; the caller builds the whole command.
     */
    public void receiveRecall(ChatInRoom room) {
        String json = new Gson().toJson(room);
        sendMsg(json);
    }


    /**
     * 不存数据库的消息传送
     */
    public void sendTextMsgWithoutDb(String chatNo, String content) {
        // Returns silently when there is no logged-in UID or no chatNo, so an empty chat number
        // never reaches Integer.parseInt. Content is sent as given, without the null-to-empty
        // substitution used elsewhere.
        ChatInRoom.DataBean dataBean = new ChatInRoom.DataBean();
        if (TextUtils.isEmpty(HheClient.getUID())) {
            return;
        }
        if (TextUtils.isEmpty(chatNo)) {
            return;
        }
        dataBean.setChat_no(Integer.parseInt(chatNo));
        dataBean.setType("TEXT");
        dataBean.setContent(content);
        ChatInRoom room = new ChatInRoom("chat.sendChat", dataBean, "");
        String json = new Gson().toJson(room);
        sendMsg(json);
    }

    /**
     * Every outgoing path in this class ends here. setPackage keeps the broadcast inside this
     * application, and the JSON rides in the "socket_send_msg" extra under action
     * "action_send_msg_live_mall". msgSending is set only after sendBroadcast returns.
     */
    public void sendMsg(String msg) {
        Intent intent = new Intent();
        intent.setAction("action_send_msg_live_mall");
        intent.setPackage(application.getPackageName());
        intent.putExtra("socket_send_msg", msg);
        application.sendBroadcast(intent);
        CarpImService.msgSending = true;
    }


    /**
     * Serializes a prepared SendChatMsg and broadcasts it; used by the envelope and transfer
     * builders after their routing choice.
     */
    public void sendWithoutDb(SendChatMsg sendChatMsg) {
        String json = new Gson().toJson(sendChatMsg);
        sendMsg(json);
    }

    /**
     * Saves a video message (URL as content, length in mins, thumb) and returns the unsent row.
     */
    public ChatMsg sendOssVideoMsgDb(String chat_no, String video, String time, String thumb, String receiver, String extras, String chat_type) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chat_no));
        chatMsg.setReceiver(receiver);
        chatMsg.setMsgStatus(1001);
        chatMsg.setMins(time);
        chatMsg.setContent(video);
        chatMsg.setType("VIDEO");
        chatMsg.setThumb(thumb);
        chatMsg.setChat_type(chat_type);
        if (!TextUtils.isEmpty(extras)) {
            chatMsg.setExtras(extras);
        }
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        return chatMsg;
    }

    /**
     * Red envelope row: money is normalised through Double, so "5" is stored as "5.0", and a
     * non-numeric amount throws before anything is saved. Receiver is forced to "", which makes
     * the non-sub branch of the four-argument sendDbJson choose the chat controller.
     */
    public void sendRedEnvelopsDb(String chat_no, String address, String chat_type, String num, String money, String envelopeType) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chat_no));
        chatMsg.setType("ENVELOPE");
        chatMsg.setContent(address);
        chatMsg.setMoney(String.valueOf(Double.valueOf(money)));
        chatMsg.setReceiver("");
        chatMsg.setMsgStatus(1001);
        chatMsg.setStatus("0");
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type(chat_type);
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendDbJson(chatMsg, chat_type, num, envelopeType);
    }

    /**
     * Transfer row with chat_type fixed to "1" and empty receiver, so sendTranDbJson routes it to
     * the chat controller unless the client is in sub mode.
     */
    public void sendTransferDb(String chat_no, String address, String money) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chat_no));
        chatMsg.setType("TRANSFER");
        chatMsg.setContent(address);
        chatMsg.setMoney(String.valueOf(Double.valueOf(money)));
        chatMsg.setReceiver("");
        chatMsg.setMsgStatus(1001);
        chatMsg.setStatus("0");
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type("1");
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendTranDbJson(chatMsg);
    }

    /**
     * Delegates deletion of the row with this id to ChatMsgDao; nothing is sent.
     */
    public void removeEnvelopsDb(int id) {
        ChatMsgDao.removeEnvelopsDb(id);
    }


    /**
     * num and envelopeType must parse as ints, and the stored sender and money must be numeric, or
     * a NumberFormatException is thrown before sending. The local row id travels as clientMsgId.
     * chat_type is set only when non-empty and otherwise stays at the bean's default.
     */
    public void sendDbJson(ChatMsg chatMsg, String chat_type, String num, String envelopeType) {
        int totalNum = Integer.valueOf(num);
        SendChatMsg.DataBean dataBean = new SendChatMsg.DataBean();
        dataBean.setSender(Integer.parseInt(chatMsg.getSender()));
        dataBean.setChatNo(Integer.valueOf(chatMsg.getChat_no()));
        dataBean.setType(chatMsg.getType());
        dataBean.setContent(chatMsg.getContent());
        dataBean.setClientMsgId(chatMsg.getId());
        dataBean.setThumb(chatMsg.getThumb());
        dataBean.setMins(chatMsg.getMins());
        dataBean.setMoney(Double.parseDouble(chatMsg.getMoney()));
        dataBean.setNum(totalNum);
        dataBean.setEnvelopeType(Integer.parseInt(envelopeType));
        if (!TextUtils.isEmpty(chat_type)) {
            dataBean.setChat_type(Integer.valueOf(chat_type));

        }
        SendChatMsg sendChatMsg;
        // Routing: outside sub mode, platformId is blank and a non-empty receiver selects the shop
        // controller, an empty one the chat controller; in sub mode the client's platformId is
        // attached and the sub-chat controller is used whatever the receiver.
        if (!HheClient.getInstance().isSub) {
            dataBean.setPlatformId("");
            if (!TextUtils.isEmpty(chatMsg.getReceiver())) {
                dataBean.setReceiver(chatMsg.getReceiver());
                sendChatMsg = new SendChatMsg(Constant.Contro_Shop, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
            } else {
                sendChatMsg = new SendChatMsg(Constant.Contro_Chat, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
            }
        } else {
            dataBean.setPlatformId(HheClient.getInstance().getPlatformId());
            sendChatMsg = new SendChatMsg(Constant.Contro_SubChat, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
        }
        sendWithoutDb(sendChatMsg);
    }


    /**
     * Same payload and routing as the envelope sender, but chat_type is fixed at 1 and no count or
     * envelope type is included.
     */
    public void sendTranDbJson(ChatMsg chatMsg) {
        SendChatMsg.DataBean dataBean = new SendChatMsg.DataBean();
        dataBean.setSender(Integer.parseInt(chatMsg.getSender()));
        dataBean.setChatNo(Integer.valueOf(chatMsg.getChat_no()));
        dataBean.setType(chatMsg.getType());
        dataBean.setContent(chatMsg.getContent());
        dataBean.setClientMsgId(chatMsg.getId());
        dataBean.setThumb(chatMsg.getThumb());
        dataBean.setMins(chatMsg.getMins());
        dataBean.setMoney(Double.parseDouble(chatMsg.getMoney()));
        dataBean.setChat_type(1);
        SendChatMsg sendChatMsg;
        if (!HheClient.getInstance().isSub) {
            dataBean.setPlatformId("");
            if (!TextUtils.isEmpty(chatMsg.getReceiver())) {
                dataBean.setReceiver(chatMsg.getReceiver());
                sendChatMsg = new SendChatMsg(Constant.Contro_Shop, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
            } else {
                sendChatMsg = new SendChatMsg(Constant.Contro_Chat, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
            }
        } else {
            dataBean.setPlatformId(HheClient.getInstance().getPlatformId());
            sendChatMsg = new SendChatMsg(Constant.Contro_SubChat, Constant.Method_chat, Constant.VERSION_CODE, dataBean);
        }
        sendWithoutDb(sendChatMsg);
    }

    /**
     * Saves a "DYNAMIC" share card built from id, cover, title and desc, then sends it through
     * sendDbJson.
     */
    public void sendShareDbMsg(String chatNo, String id, String cover, String title, String chat_type, String desc) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setComMeg(false);
        chatMsg.setChat_no(Integer.parseInt(chatNo));
        chatMsg.setType("DYNAMIC");
        chatMsg.setMsgStatus(1001);
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type(chat_type);
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        // Share details travel as a JSON string in extras and, since the wire payload built by
        // sendDbJson leaves extras out, as the content too.
        SendChatMsg.DataBean.Extras extras = new SendChatMsg.DataBean.Extras();
        extras.setId(id);
        extras.setCover(cover);
        extras.setTitle(title);
        extras.setDesc(desc);
        chatMsg.setExtras(new Gson().toJson(extras));
        chatMsg.setContent(chatMsg.getExtras());
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendDbJson(chatMsg);

    }

    /**
     * Saves an "INTERVIEW" row with token, receiver, platformId and content; extras keeps only id
     * and status as JSON. The wire payload from sendDbJson carries just the content-level fields,
     * not extras or platformId.
     */
    public void sendInterviewDbMsg(String chat_no, String id, String receiver, String price,
                                   String cover, String status, String chat_type, String content, String platformId) {
        ChatMsg chatMsg = new ChatMsg();
        chatMsg.setToken(HheClient.getToken());
        chatMsg.setUid(HheClient.getUID());
        chatMsg.setSender(HheClient.getUID());
        chatMsg.setReceiver(receiver);
        chatMsg.setComMeg(false);
        chatMsg.setContent(content);
        chatMsg.setChat_no(Integer.parseInt(chat_no));
        chatMsg.setType("INTERVIEW");
        chatMsg.setMsgStatus(1001);
        chatMsg.setDate(String.valueOf(System.currentTimeMillis() / 1000));
        chatMsg.setChat_type(chat_type);
        chatMsg.setSenderName(HheClient.getUserName());
        chatMsg.setAvatar(HheClient.getUserAvatar());
        chatMsg.setPlatformId(platformId);
        SendChatMsg.DataBean.Extras extras = new SendChatMsg.DataBean.Extras();
        extras.setId(id);
        extras.setStatus(status);
        chatMsg.setExtras(new Gson().toJson(extras));
        long insertMsg = ChatMsgDao.insertMsg(chatMsg);
        chatMsg.setId(insertMsg);
        sendDbJson(chatMsg);
    }

    /**
     * Takes the chat number as an int, so no parsing is needed; sends a live "intoLive" request
     * with version "1.0" and the current token.
     */
    public void joinRoom(int chat_no) {
        LiveRoomJoin.DataBean dataBean = new LiveRoomJoin.DataBean(HheClient.getToken(), chat_no);
        LiveRoomJoin join = new LiveRoomJoin("live","intoLive","1.0",dataBean);
        String s = new Gson().toJson(join);
        sendMsg(s);

    }
}
