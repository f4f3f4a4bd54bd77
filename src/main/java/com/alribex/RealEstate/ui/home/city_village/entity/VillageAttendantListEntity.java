/*
 * Read-only list row for one attendant: id, name, avatar, title, a price range held as two
 * Strings, and mobile. There are getters only, so no method here changes a value.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

public class VillageAttendantListEntity {
    private String user_id;
    private String name;
    private String avatar;
    private String title;
    private String money_min;
    private String money_max;
    private String mobile;

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney_min() {
        return money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public String getMobile() {
        return mobile;
    }
}
