/*
 * Holds a middleNumber and its expire value, both as unparsed text.
 */
package com.alribex.RealEstate.ui.home.entity;

public class GetBusinessMobileEntity {
    private String middleNumber;
    private String expire;

    public String getMiddleNumber() {
        return middleNumber;
    }

    public String getExpire() {
        return expire;
    }
}
