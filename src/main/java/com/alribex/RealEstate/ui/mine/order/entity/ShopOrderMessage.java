/*
 * Holds an int code fixed at construction and an index string that stays null until setIndex is
 * called.
 */
package com.alribex.RealEstate.ui.mine.order.entity;

public class ShopOrderMessage {
    private int code;
    private String index;

    public ShopOrderMessage(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
