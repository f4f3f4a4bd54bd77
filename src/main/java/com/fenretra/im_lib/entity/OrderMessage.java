package com.fenretra.im_lib.entity;

/**
 * 订单消息: the socket frame (content) of an order event, posted on EventBus; code 200 locates, 300 tracks.
 */
public class OrderMessage {
    private int code;
    private String content;

    public void setCode(int code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
