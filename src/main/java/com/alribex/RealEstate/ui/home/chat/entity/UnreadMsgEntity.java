/*
 * One chat message. It holds the message and chat ids, a type, content, a uri, the sender's id,
 * nickname and avatar, a second nickname named event_user_nickname, an auth string and a creation
 * time. Values are only read through getters.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

public class UnreadMsgEntity {
    private String msg_id;
    private String chat_id;
    private String type;
    private String content;
    private String uri;
    /**
     * Typed as Object, so its shape depends on the message and callers must check or cast it
     * before use.
     */
    private Object data;
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    private String event_user_nickname;
    private String auth;
    private String create_time;

    public String getMsg_id() {
        return msg_id;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUri() {
        return uri;
    }

    public Object getData() {
        return data;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public String getEvent_user_nickname() {
        return event_user_nickname;
    }

    public String getAuth() {
        return auth;
    }

    public String getCreate_time() {
        return create_time;
    }
}
