package com.alribex.RealEstate.ui.home.entity;

/**
 * One customer evaluation on an adviser's home page: who wrote it, what, and when (seconds).
 */
public class SalesManHomeListEntity {
    private String nickname;
    private String avatar;
    private String content;
    private String create_time;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
