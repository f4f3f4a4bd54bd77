/*
 * Groups six lists of FilterTypeEntity, one per option group, each exposed through a get/set pair
 * that passes the list reference in and out unchanged. Every list is null until its setter runs.
 * The class adds no ordering, deduplication or defaults. Serializing an instance requires
 * FilterTypeEntity and each stored list implementation to be serializable.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class ScreenNewEntity implements Serializable {


    /**
     * These six lists are independent of each other. A caller that fills only some of them leaves
     * the rest null, so each must be null-checked on its own.
     */
    private List<FilterTypeEntity> money;
    private List<FilterTypeEntity> room_style;
    private List<FilterTypeEntity> measure;
    private List<FilterTypeEntity> purpose_new;
    private List<FilterTypeEntity> new_home_characteristic;
    private List<FilterTypeEntity> sales_status;

    public List<FilterTypeEntity> getMoney() {
        return money;
    }

    public void setMoney(List<FilterTypeEntity> money) {
        this.money = money;
    }

    public List<FilterTypeEntity> getRoom_style() {
        return room_style;
    }

    public void setRoom_style(List<FilterTypeEntity> room_style) {
        this.room_style = room_style;
    }

    public List<FilterTypeEntity> getMeasure() {
        return measure;
    }

    public void setMeasure(List<FilterTypeEntity> measure) {
        this.measure = measure;
    }

    public List<FilterTypeEntity> getPurpose_new() {
        return purpose_new;
    }

    public void setPurpose_new(List<FilterTypeEntity> purpose_new) {
        this.purpose_new = purpose_new;
    }

    public List<FilterTypeEntity> getNew_home_characteristic() {
        return new_home_characteristic;
    }

    public void setNew_home_characteristic(List<FilterTypeEntity> new_home_characteristic) {
        this.new_home_characteristic = new_home_characteristic;
    }

    public List<FilterTypeEntity> getSales_status() {
        return sales_status;
    }

    /**
     * Stores the reference without copying it, so passing null clears this option group.
     */
    public void setSales_status(List<FilterTypeEntity> sales_status) {
        this.sales_status = sales_status;
    }
}
