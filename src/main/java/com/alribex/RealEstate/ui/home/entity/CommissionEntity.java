/*
 * Holds four text values, sell, sell_user, lease and lease_user. There are no setters, so only
 * direct writes to the fields, such as by reflection, can fill them.
 */
package com.alribex.RealEstate.ui.home.entity;

public class CommissionEntity {
    private String sell;
    private String sell_user;
    private String lease;
    private String lease_user;

    public String getSell() {
        return sell;
    }

    public String getSell_user() {
        return sell_user;
    }

    public String getLease() {
        return lease;
    }

    public String getLease_user() {
        return lease_user;
    }
}
