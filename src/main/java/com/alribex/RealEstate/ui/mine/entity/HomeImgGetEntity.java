/*
 * Carries four string fields, background_editing, home_img, room_img and home_video, through plain
 * getters and setters that store and return each value unchanged; nothing checks format or
 * presence, so an unset field reads as null.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class HomeImgGetEntity {
    //封面
    private String background_editing;
    /**
     * Held as a single String; nothing here splits or parses it.
     */
    private String home_img;
    private String room_img;
    private String home_video;

    public String getBackground_editing() {
        return background_editing;
    }

    public void setBackground_editing(String background_editing) {
        this.background_editing = background_editing;
    }

    public String getHome_img() {
        return home_img;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    public String getHome_video() {
        return home_video;
    }

    public void setHome_video(String home_video) {
        this.home_video = home_video;
    }

    public String getRoom_img() {
        return room_img;
    }

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }
}
