/*
 * Three status counts kept as strings; no constructor or setter assigns them, so they start null.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class CouponNumEntity {
    private String status1;
    private String status2;
    private String status3;

    public String getStatus1() {
        return status1;
    }

    public String getStatus2() {
        return status2;
    }

    public String getStatus3() {
        return status3;
    }
}
