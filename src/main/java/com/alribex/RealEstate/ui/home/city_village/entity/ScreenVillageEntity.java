/*
 * Holds four lists of FilterTypeEntity filter choices, each with a plain getter and setter. The
 * lists are shared by reference, not copied, and the object can be serialized when the elements
 * are too.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import com.alribex.RealEstate.ui.home.entity.FilterTypeEntity;

import java.io.Serializable;
import java.util.List;

public class ScreenVillageEntity implements Serializable {

    /**
     * Every list starts out null, and an empty list and a null list stay distinct states for
     * callers.
     */
    private List<FilterTypeEntity> money;
    private List<FilterTypeEntity> room_style;
    private List<FilterTypeEntity> sex;
    private List<FilterTypeEntity> characteristic;

    public List<FilterTypeEntity> getMoney() {
        return money;
    }

    /**
     * Setters store the reference as given, so a later change to the caller's list also changes
     * this object.
     */
    public void setMoney(List<FilterTypeEntity> money) {
        this.money = money;
    }

    public List<FilterTypeEntity> getRoom_style() {
        return room_style;
    }

    public void setRoom_style(List<FilterTypeEntity> room_style) {
        this.room_style = room_style;
    }

    public List<FilterTypeEntity> getSex() {
        return sex;
    }

    public void setSex(List<FilterTypeEntity> sex) {
        this.sex = sex;
    }

    public List<FilterTypeEntity> getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(List<FilterTypeEntity> characteristic) {
        this.characteristic = characteristic;
    }


}
