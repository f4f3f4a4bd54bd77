/*
 * Read-only profile record (id, name, avatar, sex, year, price range, two text fields and mobile).
 * Only user_id has a setter. Being Serializable, it can travel in an Intent extra or Bundle.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import java.io.Serializable;

public class CommissonerInfoEntity implements Serializable {
    private String user_id;
    private String name;
    private String avatar;
    private String sex;
    private String year;
    /**
     * The range is two Strings; nothing here orders or parses them.
     */
    private String money_min;
    private String money_max;
    private String str;
    private String info;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSex() {
        return sex;
    }

    public String getYear() {
        return year;
    }

    public String getMoney_min() {
        return money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public String getStr() {
        return str;
    }

    public String getInfo() {
        return info;
    }

    public String getMobile() {
        return mobile;
    }
}
