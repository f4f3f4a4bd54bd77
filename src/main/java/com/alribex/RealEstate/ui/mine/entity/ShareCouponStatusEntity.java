/*
 * Holds four values for a share-coupon status, readable only through getters; no shown code
 * assigns them, so they start as null and 0.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class ShareCouponStatusEntity {
    private String msg;
    private String info;
    private String button;
    private long time;

    public String getMsg() {
        return msg;
    }

    public String getInfo() {
        return info;
    }

    public String getButton() {
        return button;
    }

    public long getTime() {
        return time;
    }
}
