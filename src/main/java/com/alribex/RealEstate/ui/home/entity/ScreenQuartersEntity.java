/*
 * Holds three FilterTypeEntity lists, each passed in and out by reference through its get/set pair
 * and null until set.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable with no declared serialVersionUID. Changing its fields changes the
 * computed ID, and older streams then stop deserializing.
 */
public class ScreenQuartersEntity implements Serializable {

    private List<FilterTypeEntity> average_price;
    private List<FilterTypeEntity> building;
    private List<FilterTypeEntity> completed;

    public List<FilterTypeEntity> getAverage_price() {
        return average_price;
    }

    public void setAverage_price(List<FilterTypeEntity> average_price) {
        this.average_price = average_price;
    }

    public List<FilterTypeEntity> getBuilding() {
        return building;
    }

    public void setBuilding(List<FilterTypeEntity> building) {
        this.building = building;
    }

    public List<FilterTypeEntity> getCompleted() {
        return completed;
    }

    public void setCompleted(List<FilterTypeEntity> completed) {
        this.completed = completed;
    }
}
