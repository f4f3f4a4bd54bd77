/*
 * Bundles eight FilterTypeEntity lists behind get/set pairs that store and return references
 * unchanged, leaving each list null until its setter runs. It shares money, room_style and measure
 * with ScreenNewEntity by name, and orientation and renovation with ScreenRentingEntity. Even so,
 * these classes have no common supertype beyond Object and Serializable, so one cannot stand in
 * for another. Serializing an instance needs FilterTypeEntity and each stored list to be
 * serializable.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class ScreenSecondEntity implements Serializable {

    private List<FilterTypeEntity> money;
    private List<FilterTypeEntity> room_style;
    private List<FilterTypeEntity> measure;
    private List<FilterTypeEntity> home_characteristic;
    private List<FilterTypeEntity> orientation;
    /**
     * floor is one more option list, and like the others it is neither sorted nor checked here.
     */
    private List<FilterTypeEntity> floor;
    private List<FilterTypeEntity> completed;
    private List<FilterTypeEntity> renovation;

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

    public List<FilterTypeEntity> getHome_characteristic() {
        return home_characteristic;
    }

    public void setHome_characteristic(List<FilterTypeEntity> home_characteristic) {
        this.home_characteristic = home_characteristic;
    }

    public List<FilterTypeEntity> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<FilterTypeEntity> orientation) {
        this.orientation = orientation;
    }

    public List<FilterTypeEntity> getFloor() {
        return floor;
    }

    public void setFloor(List<FilterTypeEntity> floor) {
        this.floor = floor;
    }

    /**
     * Returns the shared list, or null when setCompleted was never called.
     */
    public List<FilterTypeEntity> getCompleted() {
        return completed;
    }

    public void setCompleted(List<FilterTypeEntity> completed) {
        this.completed = completed;
    }

    public List<FilterTypeEntity> getRenovation() {
        return renovation;
    }

    /**
     * Stores the reference as given, so a later change to the caller's list shows up here, and
     * passing null clears the group.
     */
    public void setRenovation(List<FilterTypeEntity> renovation) {
        this.renovation = renovation;
    }


}
