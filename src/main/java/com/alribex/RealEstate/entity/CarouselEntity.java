/*
 * Read-only carousel item holding cover and data strings and an int type, with no setters or
 * constructor.
 */
package com.alribex.RealEstate.entity;

public class CarouselEntity {
    private String cover;
    private String data;
    private int type;

    public String getCover() {
        return cover;
    }

    public String getData() {
        return data;
    }

    public int getType() {
        return type;
    }
}
