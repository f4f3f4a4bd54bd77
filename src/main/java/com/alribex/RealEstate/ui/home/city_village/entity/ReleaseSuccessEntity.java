/*
 * Read-only result holding a numeric id, a title and an image string. id reads 0 when never
 * filled, since an int has no null.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

public class ReleaseSuccessEntity {
    private int id;
    private String title;
    private String img;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }
}
