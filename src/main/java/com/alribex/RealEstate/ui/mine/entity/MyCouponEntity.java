/*
 * A coupon record with id, title, money, to_name and create_time, all strings with getters only,
 * so money is not parsed as a number here.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class MyCouponEntity {
    private String id;
    private String title;
    private String money;
    private String to_name;
    private String create_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getTo_name() {
        return to_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
