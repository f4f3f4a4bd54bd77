package com.fenretra.im_lib.box;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A conversation of the account (uid) with its unread count.
 */
@Entity
public class Conversation {
    @Id
    long id;
    String uid;
    int chatNo;
    String title;
    String content;
    String chatType;
    String type;
    int unread;
    long updateTime;
    boolean showing;

    public long getId() {
        return id;
    }
}
