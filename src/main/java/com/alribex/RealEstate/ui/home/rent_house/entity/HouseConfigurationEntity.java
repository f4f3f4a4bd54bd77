/*
 * Holds one configuration option as a display title, an id and an int status. Only status can
 * change after construction.
 */
package com.alribex.RealEstate.ui.home.rent_house.entity;

public class HouseConfigurationEntity {
    private String title;
    private String id;
    private int status;

    public HouseConfigurationEntity(String title, String id, int status) {
        this.title = title;
        this.id = id;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
