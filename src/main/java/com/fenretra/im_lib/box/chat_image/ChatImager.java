package com.fenretra.im_lib.box.chat_image;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A picture sent or received in a chat (chatNo), kept by its local path.
 */
@Entity
public class ChatImager {
    @Id
    long id;
    String uid;
    String chatNo;
    String path;
    String time;
    String arg0;
    String arg1;
    String arg2;

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
