/*
 * ObjectBox entity for one chat-list row, made of private fields reached through getters and
 * setters, with no logic of its own. The long id is the store key. The other fields are all
 * strings except the unread count and the shop flag.
 */
package com.fenretra.im_lib.box.chat_msg;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One row of the chat list of an account (uid): the last message of a chat and its unread count.
 */
@Entity
public class ChatListMsg {
    /**
     * Store key. It is 0 on a new object and set on put, and setId lets a caller aim a put at an
     * existing row.
     */
    @Id
    private long id;
    private String uid;
    /**
     * setNoreads replaces the whole count, so raising or clearing it is up to the caller.
     */
    private int noreads;
    /**
     * Chat number kept as text, unlike the int chatNo of Conversation.
     */
    private String chat_id;
    private String type;
    private String content;
    private String uri;
    private String data;
    private String user_id;
    private String msg_id;
    /**
     * Creation time held as a string, so any ordering on it compares text, e.g. "9" sorts after
     * "10".
     */
    private String create_time;
    private String event_user_nickname;
    private String user_nickname;
    private String user_avatar;
    private String is_cache;
    private String even_user_id;
    private String live_msg_tab;
    private String mic_undo;
    /**
     * Its accessors are isShop and setShop.
     */
    private boolean isShop;
    private String auser_id;
    private String shop_id;
    /**
     * A free string; no values are checked here.
     */
    private String chat_type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getNoreads() {
        return noreads;
    }

    public void setNoreads(int noreads) {
        this.noreads = noreads;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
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

    public String getEven_user_id() {
        return even_user_id;
    }

    public void setEven_user_id(String even_user_id) {
        this.even_user_id = even_user_id;
    }

    public String getLive_msg_tab() {
        return live_msg_tab;
    }

    public String getMic_undo() {
        return mic_undo;
    }

    public void setMic_undo(String mic_undo) {
        this.mic_undo = mic_undo;
    }

    public boolean isShop() {
        return isShop;
    }

    public void setShop(boolean isShop) {
        this.isShop = isShop;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public void setAuser_id(String auser_id) {
        this.auser_id = auser_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getChat_type() {
        return chat_type;
    }

    public void setChat_type(String chat_type) {
        this.chat_type = chat_type;
    }
}
