/*
 * Read-only nickname, avatar and p_discount strings; no code here sets them.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class HelpNewListEntity {
    private String nickname;
    private String avatar;
    private String p_discount;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getP_discount() {
        return p_discount;
    }
}
