/*
 * Stores one conversation row per account and chat as an ObjectBox entity. MessageDao looks rows
 * up by uid and chatno and saves them with upMessage, and MessageCursor reads the package-private
 * fields directly.
 */
package com.fenretra.im_lib.box.message;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A conversation of the account (uid) in chat chatno, with its last message (msgId, content).
 */
@Entity
public class Message {
    @Id
    long id;
    String msgId;
    String uid;
    String userId;
    String chatno;
    String title;
    String content;
    String createTime;
    String cover;
    String level;
    String chatType;
    String noreads;
    boolean showing;
    String isFriend;
    String arg0;
    String arg1;
    String arg2;
    String bgImage;
    String platformId;
    String topTime;
    boolean isAutoAudio;
    boolean isDisturb;

    public long getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
