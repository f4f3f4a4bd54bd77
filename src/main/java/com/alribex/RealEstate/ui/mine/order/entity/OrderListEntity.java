/*
 * Read-only row of an order list. It holds the order number, type, status and status_tag as
 * strings, day and time strings, and the auser_id, nickname, avatar and mobile of a user. It also
 * carries money, pay, is_money and free amounts as strings, a coupon id and amount, and a house
 * entity. Nothing in the class assigns a field, so all values come from outside it.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

import com.alribex.RealEstate.ui.home.entity.HouseListEntity;

public class OrderListEntity {
    private String order_no;
    private String type;
    private String status;
    private String status_tag;
    private String day;
    private String time;
    private String auser_id;
    private String nickname;
    private String avatar;
    private String mobile;
    private String money;
    private String pay_money;
    private String is_money;
    private String free_money;
    /**
     * coupon_id is the only int among the scalar fields, so it reads 0 rather than null when it
     * was never assigned.
     */
    private int coupon_id;
    private String coupon_money;
    /**
     * Despite its name, list holds one HouseListEntity, not a collection.
     */
    private HouseListEntity list;

    public String getOrder_no() {
        return order_no;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_tag() {
        return status_tag;
    }

    public String getDay() {
        return day;
    }

    public String getTime() {
        return time;
    }

    public String getAuser_id() {
        return auser_id;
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

    public String getMoney() {
        return money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getIs_money() {
        return is_money;
    }

    public String getFree_money() {
        return free_money;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public HouseListEntity getList() {
        return list;
    }
}
