/*
 * Holds the selectable options for a house listing, one list of OptionsItemEntity per category,
 * each reachable through a plain getter and setter pair. Every list starts null and stays so until
 * its setter runs, so readers must handle null as well as empty. Getters hand back the stored list
 * itself, so changes a caller makes to it appear in this object.
 */
package com.alribex.RealEstate.ui.home.sell_rent.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole set be passed as one object, but serialization succeeds only if each
 * held list and every item in it are serializable too.
 */
public class OptionEntity implements Serializable {

    private List<OptionsItemEntity> floor; //楼层
    private List<OptionsItemEntity> renovation; //装修
    private List<OptionsItemEntity> characteristic; //房屋特色
    private List<OptionsItemEntity> property_right; //产权
    private List<OptionsItemEntity> orientation; //朝向
    private List<OptionsItemEntity> building; //建筑
    private List<OptionsItemEntity> purpose; //房屋用途
    private List<OptionsItemEntity> open_home; //开放房屋
    private List<OptionsItemEntity> lease_term; //租期
    private List<OptionsItemEntity> housing_status; //房屋现状
    private List<OptionsItemEntity> check_in; //入住
    private List<OptionsItemEntity> facilities; //配套设施
    private List<OptionsItemEntity> elevator; //电梯
    /**
     * Kept apart from characteristic, new_room_characteristic and new_home_characteristic, and
     * each of these lists is read and written on its own.
     */
    private List<OptionsItemEntity> home_characteristic;
    private List<OptionsItemEntity> new_room_characteristic; //房间特色
    private List<OptionsItemEntity> renting_characteristic;
    private List<OptionsItemEntity> new_home_characteristic; //新房屋特色

    /**
     * Returns the stored reference, possibly null, and no copy is made.
     */
    public List<OptionsItemEntity> getFloor() {
        return floor;
    }

    /**
     * Stores the caller's list as given, null included, so later changes the caller makes to that
     * list show through the getter.
     */
    public void setFloor(List<OptionsItemEntity> floor) {
        this.floor = floor;
    }

    public List<OptionsItemEntity> getRenovation() {
        return renovation;
    }

    public void setRenovation(List<OptionsItemEntity> renovation) {
        this.renovation = renovation;
    }

    public List<OptionsItemEntity> getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(List<OptionsItemEntity> characteristic) {
        this.characteristic = characteristic;
    }

    /**
     * Accessor names keep the field's underscore, as in getProperty_right, matching the field
     * names one to one.
     */
    public List<OptionsItemEntity> getProperty_right() {
        return property_right;
    }

    public void setProperty_right(List<OptionsItemEntity> property_right) {
        this.property_right = property_right;
    }

    public List<OptionsItemEntity> getOrientation() {
        return orientation;
    }

    public void setOrientation(List<OptionsItemEntity> orientation) {
        this.orientation = orientation;
    }

    public List<OptionsItemEntity> getBuilding() {
        return building;
    }

    public void setBuilding(List<OptionsItemEntity> building) {
        this.building = building;
    }

    public List<OptionsItemEntity> getPurpose() {
        return purpose;
    }

    public void setPurpose(List<OptionsItemEntity> purpose) {
        this.purpose = purpose;
    }

    public List<OptionsItemEntity> getOpen_home() {
        return open_home;
    }

    public void setOpen_home(List<OptionsItemEntity> open_home) {
        this.open_home = open_home;
    }

    public List<OptionsItemEntity> getLease_term() {
        return lease_term;
    }

    public void setLease_term(List<OptionsItemEntity> lease_term) {
        this.lease_term = lease_term;
    }

    public List<OptionsItemEntity> getHousing_status() {
        return housing_status;
    }

    public void setHousing_status(List<OptionsItemEntity> housing_status) {
        this.housing_status = housing_status;
    }

    public List<OptionsItemEntity> getCheck_in() {
        return check_in;
    }

    public void setCheck_in(List<OptionsItemEntity> check_in) {
        this.check_in = check_in;
    }

    public List<OptionsItemEntity> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<OptionsItemEntity> facilities) {
        this.facilities = facilities;
    }

    /**
     * elevator is a list of option items like the rest, not a flag, and an empty list and null are
     * distinct states here.
     */
    public List<OptionsItemEntity> getElevator() {
        return elevator;
    }

    public void setElevator(List<OptionsItemEntity> elevator) {
        this.elevator = elevator;
    }

    public List<OptionsItemEntity> getHome_characteristic() {
        return home_characteristic;
    }

    public void setHome_characteristic(List<OptionsItemEntity> home_characteristic) {
        this.home_characteristic = home_characteristic;
    }

    public List<OptionsItemEntity> getNew_room_characteristic() {
        return new_room_characteristic;
    }

    public void setNew_room_characteristic(List<OptionsItemEntity> new_room_characteristic) {
        this.new_room_characteristic = new_room_characteristic;
    }

    public List<OptionsItemEntity> getRenting_characteristic() {
        return renting_characteristic;
    }

    public void setRenting_characteristic(List<OptionsItemEntity> renting_characteristic) {
        this.renting_characteristic = renting_characteristic;
    }

    /**
     * This is the last of seventeen getter and setter pairs, each mirroring one field with no
     * checks or defaults.
     */
    public List<OptionsItemEntity> getNew_home_characteristic() {
        return new_home_characteristic;
    }

    public void setNew_home_characteristic(List<OptionsItemEntity> new_home_characteristic) {
        this.new_home_characteristic = new_home_characteristic;
    }
}
