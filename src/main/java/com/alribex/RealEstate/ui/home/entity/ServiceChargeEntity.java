/*
 * Holds four text values and, under arr, a single nested HouseListEntity rather than a list; arr
 * is null when absent.
 */
package com.alribex.RealEstate.ui.home.entity;

public class ServiceChargeEntity {
    private String money;
    private String num;
    private String coupon_money;
    private String discount;
    private HouseListEntity arr;

    public String getMoney() {
        return money;
    }

    public String getNum() {
        return num;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getDiscount() {
        return discount;
    }

    public HouseListEntity getArr() {
        return arr;
    }
}
