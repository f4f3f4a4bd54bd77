/*
 * Profile values for one user, mostly read-only. Setters exist only for info and the two money
 * bounds, so those three are the only values that can change on the object after it is filled.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

public class VillageUserInfoEntity {
    private String nickname;
    private String avatar;
    private String name;
    /**
     * is_attendant is a String, not a boolean, so any flag test must compare text and allow for
     * null.
     */
    private String is_attendant;
    private String constellation;
    private String grade;
    private String str;
    private String info;
    private String money_min;
    private String money_max;

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getIs_attendant() {
        return is_attendant;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGrade() {
        return grade;
    }

    public String getStr() {
        return str;
    }

    public String getInfo() {
        return info;
    }

    /**
     * This setter and the two money setters below are the only mutators in the class.
     */
    public void setInfo(String info) {
        this.info = info;
    }

    public String getMoney_min() {
        return money_min;
    }

    public void setMoney_min(String money_min) {
        this.money_min = money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public void setMoney_max(String money_max) {
        this.money_max = money_max;
    }
}
