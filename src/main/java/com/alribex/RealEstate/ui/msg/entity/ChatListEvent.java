/*
 * Event holding an int code fixed at construction and an optional chatId, which stays null unless
 * setChatId is called.
 */
package com.alribex.RealEstate.ui.msg.entity;

public class ChatListEvent {
    private int code;
    private String chatId;

    public ChatListEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }
}
