/*
 * Pairs one text value with a list of avatar strings; both are read-only and null until filled.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import java.util.List;

public class CountMsgEntity {
    private String str;
    private List<String> avatar;

    public String getStr() {
        return str;
    }

    public List<String> getAvatar() {
        return avatar;
    }
}
