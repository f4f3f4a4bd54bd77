/*
 * Carries only a mobile number, read through getMobile.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class CorporateNameEntity {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
