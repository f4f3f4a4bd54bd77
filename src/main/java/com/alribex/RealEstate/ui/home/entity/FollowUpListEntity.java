package com.alribex.RealEstate.ui.home.entity;

public class FollowUpListEntity {
    private String content;
    private String create_time;

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }
}
