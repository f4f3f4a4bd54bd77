/*
 * Holds one chat or live-room message as an ObjectBox entity, and ChatMsgCursor.put turns it into
 * a stored record. Both constructors fill only part of the fields, leaving the numeric id at 0 and
 * fields such as chat_type, token, platformId and the later ones null until a setter fills them.
 * After a put, the cursor writes the store-assigned id back through setId, so the same object can
 * be put again to update its record. Most values, including date, size and money, are kept as
 * plain strings and are never parsed here.
 */
package com.fenretra.im_lib.box.chat_msg;

import java.io.Serializable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ChatMsg implements Serializable {
    /**
     * An id of 0 makes ObjectBox treat the object as new, so it assigns a fresh id on put. A
     * nonzero id makes put write to the record with that id.
     */
    @Id
    private long id;
    /**
     * A string key kept apart from the numeric id; nothing here ties the two together or checks
     * that it is unique.
     */
    private String chatMsgId;
    /**
     * Like every String field here, a null sender is left out of the stored record rather than
     * written as an empty value.
     */
    private String sender;// 发送者id
    private String receiver;// 接受者id
    /**
     * Kept as a string; no set of allowed values is enforced in this class.
     */
    private String type;
    //发送者的头像
    private String avatar;
    //发送者的Uid(名称)
    private String uid;
    //时间
    private String date;
    //消息内容
    private String content;
    //语音长度
    private String mins;
    //图片/视频大小
    private String size;
    //图片/视频封面缩略图
    private String thumb;
    //是否为发送者
    private boolean isComMeg;

    //消息状态
    private String status;
    // 显示枚举角标
    private int chat_no;

    /**
     * 额外数据-->视频/图片 保存本地图片路径
     */
    private String extras;

    /**
     * Filled by both constructors, though at different argument positions in each.
     */
    private String senderName;
    /**
     * 金额-->根据消息类型的 转帐 红包 金额
     */
    private String money;
    /**
     * 转帐 红包的 状态
     */
    private String bounState;
    /**
     * 单聊 & 群聊
     */
    private String chat_type;

    /**
     * An int kept separate from the String status field. Because it is stored as a number, the
     * default 0 is written as 0 rather than left out.
     */
    private int msgStatus;

    private String token;

    /**
     * This field and all those down to auth are filled only through setters, since neither
     * constructor takes them.
     */
    private String platformId;
    private String chat_id;
    private String uri;
    private String data;
    private String user_id;
    private String create_time;
    private String event_user_nickname;
    private String user_nickname;
    private String user_avatar;
    private String is_cache;
    private String msg_id;
    private String even_user_id;
    private String live_msg_tab;
    private String mic_undo;
    private String auth;
    /**
     * Set by both constructors and stored as 1 or 0.
     */
    private boolean isShop ;
    /**
     * No constructor takes this flag, so it stays false unless setShowTime is called.
     */
    private boolean isShowTime ;


    /**
     * ObjectBox uses this no-argument constructor to build instances when it reads records back,
     * so it must stay.
     */
    public ChatMsg() {
    }

    /**
     * Sender comes near the end of this parameter list, after senderName, and this is the only
     * constructor taking money and bounState. With so many String parameters in a row, a swapped
     * argument still compiles.
     */
    public ChatMsg(String chatMsgId, String type, String avatar, String uid, String date, String content, String mins, String size,
                   String thumb, boolean isComMeg, String status, String receiver, int chat_no,
                   String extras, String senderName, String sender, String money, String bounState, int msgStatus, boolean isShop) {
        super();
        this.chatMsgId = chatMsgId;
        this.sender = sender;
        this.type = type;
        this.avatar = avatar;
        this.uid = uid;
        this.date = date;
        this.content = content;
        this.mins = mins;
        this.size = size;
        this.thumb = thumb;
        this.isComMeg = isComMeg;
        this.status = status;
        this.receiver = receiver;
        this.chat_no = chat_no;
        this.extras = extras;
        this.senderName = senderName;
        this.money = money;
        this.bounState = bounState;
        this.msgStatus = msgStatus;
        this.isShop = isShop;
    }

    /**
     * Unlike the other constructor, sender is second here, senderName follows thumb, and money and
     * bounState stay null.
     */
    public ChatMsg(String chatMsgId, String sender, String type, String avatar, String uid, String date, String content, String mins,
                   String size, String thumb, String senderName, boolean isComMeg, String status, String receiver, int chat_no,
                   String extras, int msgStatus, boolean isShop) {
        super();
        this.chatMsgId = chatMsgId;
        this.sender = sender;
        this.type = type;
        this.avatar = avatar;
        this.uid = uid;
        this.date = date;
        this.content = content;
        this.mins = mins;
        this.size = size;
        this.thumb = thumb;
        this.senderName = senderName;
        this.isComMeg = isComMeg;
        this.status = status;
        this.receiver = receiver;
        this.chat_no = chat_no;
        this.extras = extras;
        this.msgStatus = msgStatus;
        this.isShop = isShop;
    }

    public String getChatMsgId() {
        return chatMsgId;
    }

    public void setChatMsgId(String chatMsgId) {
        this.chatMsgId = chatMsgId;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    /**
     * Returns 0 until the object has been put, then the id the store assigned.
     */
    public long getId() {
        return id;
    }

    /**
     * ChatMsgCursor.put calls this with the assigned id, for example 0 becomes 5 after the first
     * insert, so a second put of the same object updates record 5 instead of adding another.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMins() {
        return mins;
    }

    public void setMins(String mins) {
        this.mins = mins;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Getter and setter drop the "is" from the field name, so the property is read as isComMeg()
     * and set with setComMeg.
     */
    public boolean isComMeg() {
        return isComMeg;
    }

    public void setComMeg(boolean isComMeg) {
        this.isComMeg = isComMeg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Stored as a number, so 0 is written as 0 rather than left out.
     */
    public int getChat_no() {
        return chat_no;
    }

    public void setChat_no(int chat_no) {
        this.chat_no = chat_no;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getBounState() {
        return bounState;
    }

    public void setBounState(String bounState) {
        this.bounState = bounState;
    }


    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEvent_user_nickname() {
        return event_user_nickname;
    }

    public void setEvent_user_nickname(String event_user_nickname) {
        this.event_user_nickname = event_user_nickname;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getIs_cache() {
        return is_cache;
    }

    public void setIs_cache(String is_cache) {
        this.is_cache = is_cache;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getEven_user_id() {
        return even_user_id;
    }

    public void setEven_user_id(String even_user_id) {
        this.even_user_id = even_user_id;
    }

    public String getLive_msg_tab() {
        return live_msg_tab;
    }

    public void setLive_msg_tab(String live_msg_tab) {
        this.live_msg_tab = live_msg_tab;
    }

    public String getMic_undo() {
        return mic_undo;
    }

    public void setMic_undo(String mic_undo) {
        this.mic_undo = mic_undo;
    }

    /**
     * The accessors use the bean names isShop and setShop for the isShop field.
     */
    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean shop) {
        isShop = shop;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    /**
     * Prints the id and the fields from chatMsgId through token; platformId and the fields after
     * it, along with isShop and isShowTime, do not appear in the text.
     */
    @Override
    public String toString() {
        return "ChatMsg{" +
                "id=" + id +
                ", chatMsgId='" + chatMsgId + '\'' +
                ", sender='" + sender + '\'' +
                ", type='" + type + '\'' +
                ", avatar='" + avatar + '\'' +
                ", uid='" + uid + '\'' +
                ", date='" + date + '\'' +
                ", content='" + content + '\'' +
                ", mins='" + mins + '\'' +
                ", size='" + size + '\'' +
                ", thumb='" + thumb + '\'' +
                ", isComMeg=" + isComMeg +
                ", status='" + status + '\'' +
                ", chat_no=" + chat_no +
                ", extras='" + extras + '\'' +
                ", senderName='" + senderName + '\'' +
                ", money='" + money + '\'' +
                ", receiver='" + receiver + '\'' +
                ", bounState='" + bounState + '\'' +
                ", chat_type='" + chat_type + '\'' +
                ", msgStatus=" + msgStatus +
                ", token='" + token + '\'' +
                '}';
    }
}
