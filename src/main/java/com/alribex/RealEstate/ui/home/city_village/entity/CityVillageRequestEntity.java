/*
 * Mutable holder for nine String values, each with a plain getter and setter and no validation, so
 * any of them may be null or empty, and numeric-looking values stay text.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

public class CityVillageRequestEntity {
    private String title;
    private String type;
    /**
     * type_ids is stored apart from type; both are free Strings, and nothing here keeps them
     * consistent with each other.
     */
    private String type_ids;
    private String style;
    private String style_type;
    /**
     * money is one String, not a min/max pair as in the other entities, so any parsing or range
     * split is left to the code that reads it.
     */
    private String money;
    private String room_style;
    private String sex;
    private String characteristic;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_ids() {
        return type_ids;
    }

    public void setType_ids(String type_ids) {
        this.type_ids = type_ids;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle_type() {
        return style_type;
    }

    public void setStyle_type(String style_type) {
        this.style_type = style_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRoom_style() {
        return room_style;
    }

    public void setRoom_style(String room_style) {
        this.room_style = room_style;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }
}
