/*
 * Pairs a title with a money value, both kept as unparsed text.
 */
package com.alribex.RealEstate.ui.home.entity;

public class FirstDiscountEntity {
    private String title;
    private String money;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }
}
