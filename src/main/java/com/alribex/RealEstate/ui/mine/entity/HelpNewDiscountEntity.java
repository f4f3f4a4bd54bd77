/*
 * Holds two string values, new_help_discount and new_help_discount_num, each read and written
 * through a plain getter and setter with no validation or conversion, so either reads as null
 * until set.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class HelpNewDiscountEntity {
    private String new_help_discount;
    private String new_help_discount_num;

    public String getNew_help_discount() {
        return new_help_discount;
    }

    public void setNew_help_discount(String new_help_discount) {
        this.new_help_discount = new_help_discount;
    }

    public String getNew_help_discount_num() {
        return new_help_discount_num;
    }

    public void setNew_help_discount_num(String new_help_discount_num) {
        this.new_help_discount_num = new_help_discount_num;
    }
}
