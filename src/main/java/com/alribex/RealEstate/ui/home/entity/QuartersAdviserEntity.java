/*
 * Holds one record of eight text values, among them id, qid, avatar and mobile. count and practice
 * are text too, so a caller needing numbers must parse them. Any value never set stays null.
 */
package com.alribex.RealEstate.ui.home.entity;

public class QuartersAdviserEntity {
    private String id;
    private String qid;
    private String name;
    private String nickname;
    private String avatar;
    private String mobile;
    private String count;
    private String practice;

    public String getId() {
        return id;
    }

    public String getQid() {
        return qid;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getCount() {
        return count;
    }

    public String getPractice() {
        return practice;
    }
}
