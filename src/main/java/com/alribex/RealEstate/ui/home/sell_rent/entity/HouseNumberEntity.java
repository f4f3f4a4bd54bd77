/*
 * Pairs a name with a selection flag, both set only through the constructor.
 */
package com.alribex.RealEstate.ui.home.sell_rent.entity;

public class HouseNumberEntity {
    private String name;
    private boolean select;

    public HouseNumberEntity(String name, boolean select) {
        this.name = name;
        this.select = select;
    }
}
