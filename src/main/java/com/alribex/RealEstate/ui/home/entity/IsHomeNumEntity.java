/*
 * Holds a single int count, which reads 0 when absent.
 */
package com.alribex.RealEstate.ui.home.entity;

public class IsHomeNumEntity {
    private int count;

    public int getCount() {
        return count;
    }
}
