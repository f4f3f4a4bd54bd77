/*
 * Holds a single nickname string, with a getter and no setter.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class GetSalesManEntity {
    private String nickname;

    public String getNickname() {
        return nickname;
    }
}
