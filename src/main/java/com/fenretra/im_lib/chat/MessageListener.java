package com.fenretra.im_lib.chat;

/**
 * 加入消息接口, held by the chat service.
 */
public interface MessageListener {
}
