package com.fenretra.im_lib.chat;

import com.fenretra.im_lib.box.chat_msg.ChatMsg;

/**
 * 消息监听: a message that arrived over the socket or was stored, with its status or source.
 */
public interface ChatCacheMsgListener {
    void onMessageInsert(ChatMsg msg, int type);
}
