package com.fenretra.im_lib.box;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A message kept until it is sent, keyed by its client message id.
 */
@Entity
public class MsgCacheEntity {
    @Id
    long client_msg_id;
    String uid;
    int senderId;
    String type;
    String avatar;
    String sender_name;
    long timestamp;
    String content;
    int mins;
    String thumb;
    int status;
    int chat_no;
    String extras;
    String msg_id;
    String filePath;

    public long getClient_msg_id() {
        return client_msg_id;
    }
}
