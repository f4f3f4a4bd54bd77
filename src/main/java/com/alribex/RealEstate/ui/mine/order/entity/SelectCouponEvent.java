/*
 * Immutable pair of a coupon id and a money amount, both kept as strings and set only in the
 * constructor.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

public class SelectCouponEvent {
    private String coupon_id;
    private String money;

    public SelectCouponEvent(String coupon_id, String money) {
        this.coupon_id = coupon_id;
        this.money = money;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getMoney() {
        return money;
    }
}
