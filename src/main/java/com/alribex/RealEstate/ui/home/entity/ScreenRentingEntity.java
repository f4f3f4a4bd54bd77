/*
 * Bundles seven FilterTypeEntity lists, one per option group, behind get/set pairs that only store
 * and return references. No list is created here, so each getter returns null until its setter has
 * run. A list obtained from a getter is the same object the entity holds, so edits to it change
 * the entity. Serializing an instance succeeds only when FilterTypeEntity and every stored list
 * are serializable.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

public class ScreenRentingEntity implements Serializable {


    private List<FilterTypeEntity> room_style;
    /**
     * rent and renting_measure have different names from money and measure in ScreenSecondEntity
     * and ScreenNewEntity, so code that reads those groups by property name cannot be shared
     * across these classes unchanged.
     */
    private List<FilterTypeEntity> rent;
    private List<FilterTypeEntity> renting_measure;
    private List<FilterTypeEntity> renting_characteristic;
    private List<FilterTypeEntity> orientation;
    private List<FilterTypeEntity> lease_term;
    private List<FilterTypeEntity> renovation;

    public List<FilterTypeEntity> getRoom_style() {
        return room_style;
    }

    public void setRoom_style(List<FilterTypeEntity> room_style) {
        this.room_style = room_style;
    }

    public List<FilterTypeEntity> getRent() {
        return rent;
    }

    public void setRent(List<FilterTypeEntity> rent) {
        this.rent = rent;
    }

    public List<FilterTypeEntity> getRenting_measure() {
        return renting_measure;
    }

    public void setRenting_measure(List<FilterTypeEntity> renting_measure) {
        this.renting_measure = renting_measure;
    }

    public List<FilterTypeEntity> getRenting_characteristic() {
        return renting_characteristic;
    }

    public void setRenting_characteristic(List<FilterTypeEntity> renting_characteristic) {
        this.renting_characteristic = renting_characteristic;
    }

    public List<FilterTypeEntity> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<FilterTypeEntity> orientation) {
        this.orientation = orientation;
    }

    public List<FilterTypeEntity> getLease_term() {
        return lease_term;
    }

    public void setLease_term(List<FilterTypeEntity> lease_term) {
        this.lease_term = lease_term;
    }

    public List<FilterTypeEntity> getRenovation() {
        return renovation;
    }

    /**
     * This is the last setter, and like the others it keeps the reference. Passing null clears the
     * group.
     */
    public void setRenovation(List<FilterTypeEntity> renovation) {
        this.renovation = renovation;
    }
}
