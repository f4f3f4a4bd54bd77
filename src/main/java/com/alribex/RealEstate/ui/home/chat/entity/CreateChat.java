/*
 * Read-only data for a created chat: its id plus the private nickname and avatar, exposed only
 * through getters.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

public class CreateChat {
    private String chat_id;
    private String private_nickname;
    private String private_avatar;

    public String getChat_id() {
        return chat_id;
    }

    public String getPrivate_nickname() {
        return private_nickname;
    }

    public String getPrivate_avatar() {
        return private_avatar;
    }
}
