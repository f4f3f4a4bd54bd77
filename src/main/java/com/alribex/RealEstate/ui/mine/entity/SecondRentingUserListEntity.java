/*
 * A user's listing for sale or rent, held as string fields in a Serializable type so the whole
 * object can go into a Bundle or Intent extra. Identity, contact and image fields are read-only.
 * Layout, price, term and amenity fields have setters, so they can be changed in place on an
 * existing object.
 */
package com.alribex.RealEstate.ui.mine.entity;

import java.io.Serializable;

public class SecondRentingUserListEntity implements Serializable {
    /**
     * Twelve of the 25 fields have only getters: id, key, name, q_name, r_name, city, mobile,
     * reason, home_img, is_home_img, is_entrust and money_company.
     */
    private String id;
    private String key;
    private String types;
    private String name;
    private String q_name;
    private String r_name;
    private String city;
    private String mobile;
    private String reason;
    private String home_img;
    private String is_home_img;
    /**
     * is_entrust is read-only, unlike is_straight_talk, which has a setter.
     */
    private String is_entrust;
    private String is_straight_talk;
    /**
     * room, room_style and room_separate each have their own setter.
     */
    private String room;
    private String room_style;
    private String room_separate;
    private String measure;
    /**
     * money has a setter but money_company does not, so changing money leaves money_company as it
     * was.
     */
    private String money;
    private String money_company;
    private String orientation;
    private String renovation;
    private String lease_term;
    private String check_in;
    /**
     * Flag values such as is_pets and is_straight_talk are strings, not booleans, so checks on
     * them compare text.
     */
    private String is_pets;
    /**
     * facilities is a single string, not a list.
     */
    private String facilities;

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getTypes() {
        return types;
    }

    /**
     * types can be changed in place, while id and key cannot.
     */
    public void setTypes(String types) {
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getQ_name() {
        return q_name;
    }

    public String getR_name() {
        return r_name;
    }

    public String getCity() {
        return city;
    }

    public String getMobile() {
        return mobile;
    }

    public String getReason() {
        return reason;
    }

    public String getHome_img() {
        return home_img;
    }

    public String getIs_home_img() {
        return is_home_img;
    }

    public String getIs_entrust() {
        return is_entrust;
    }

    public String getIs_straight_talk() {
        return is_straight_talk;
    }

    public void setIs_straight_talk(String is_straight_talk) {
        this.is_straight_talk = is_straight_talk;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoom_style() {
        return room_style;
    }

    public void setRoom_style(String room_style) {
        this.room_style = room_style;
    }

    public String getRoom_separate() {
        return room_separate;
    }

    public void setRoom_separate(String room_separate) {
        this.room_separate = room_separate;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney_company() {
        return money_company;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
    }

    public String getCheck_in() {
        return check_in;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getIs_pets() {
        return is_pets;
    }

    public void setIs_pets(String is_pets) {
        this.is_pets = is_pets;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }
}
