package com.fenretra.im_lib.chat;

import com.fenretra.im_lib.box.chat_msg.ChatListMsg;

/**
 * 会话列表监听: the chat-list row made from each message the socket delivers.
 */
public interface ChatCacheListListener {
    void chatList(ChatListMsg chatListMsg);
}
