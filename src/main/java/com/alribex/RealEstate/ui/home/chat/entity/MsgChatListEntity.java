/*
 * One row of the session list. It holds the chat id, a type ("1" opens a group chat in
 * ChatListActivity), nickname, avatar, last content, creation time, an unread count and a message
 * list. Every value is a string. undo_num is the only field with a setter, so the count can be
 * changed locally without refetching.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

import java.util.List;

public class MsgChatListEntity {
    private String chat_id;
    private String type;
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;
    private String undo_num;
    private List<UnreadMsgEntity> list;

    public String getChat_id() {
        return chat_id;
    }

    public String getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUndo_num() {
        return undo_num;
    }

    public void setUndo_num(String undo_num) {
        this.undo_num = undo_num;
    }

    public List<UnreadMsgEntity> getList() {
        return list;
    }
}
