/*
 * Holds one int type, which reads 0 when it was never set.
 */
package com.alribex.RealEstate.ui.home.entity;

public class PolishEntity {
    private int type;

    public int getType() {
        return type;
    }
}
