/*
 * Read-only holder of five strings: type, chat_type, chat_id, nickname and avatar. It has no
 * setters or constructor, so fields stay null unless filled by reflection-based parsing.
 */
package com.alribex.RealEstate.jpush;

public class JpushBean {
    private String type;
    private String chat_type;
    private String chat_id;
    private String nickname;
    private String avatar;

    public String getType() {
        return type;
    }

    public String getChat_type() {
        return chat_type;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
