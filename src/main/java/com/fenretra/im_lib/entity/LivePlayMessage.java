package com.fenretra.im_lib.entity;

/**
 * 直播间消息: the socket frame (content) of a live-room event, posted on EventBus.
 */
public class LivePlayMessage {
    private int code;
    private String content;

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
