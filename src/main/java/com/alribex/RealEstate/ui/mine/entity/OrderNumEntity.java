/*
 * Three status counts as ints, which stay 0 when never assigned, unlike the string counts in
 * CouponNumEntity.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class OrderNumEntity {
    private int status1;
    private int status2;
    private int status3;

    public int getStatus1() {
        return status1;
    }

    public int getStatus2() {
        return status2;
    }

    public int getStatus3() {
        return status3;
    }
}
