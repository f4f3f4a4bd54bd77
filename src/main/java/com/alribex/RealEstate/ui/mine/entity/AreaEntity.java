/*
 * Holds an id and a title; only the title is exposed.
 */
package com.alribex.RealEstate.ui.mine.entity;

public class AreaEntity {
    private String id;
    private String title;

    public AreaEntity(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
