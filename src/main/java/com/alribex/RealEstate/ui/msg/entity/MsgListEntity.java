/*
 * Holds one message-list item as six strings, create_time included, readable through getters only.
 * No constructor or setters are declared, so every field stays null unless filled from outside.
 */
package com.alribex.RealEstate.ui.msg.entity;

public class MsgListEntity {
    private String id;
    private String style;
    private String title;
    private String desc;
    private String img;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getStyle() {
        return style;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getCreate_time() {
        return create_time;
    }
}
