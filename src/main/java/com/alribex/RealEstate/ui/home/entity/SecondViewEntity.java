/*
 * Holds one detail record of 42 fields: 39 text values, two lists of strings and the int
 * follow_count. Only is_collection has a setter, so it is the one value a caller can change on a
 * loaded record. Every other field stays as filled, or null when absent.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.util.List;

public class SecondViewEntity {
    private String id;
    private String qid;
    private String q_name;
    private String f_name;
    private String home_number;
    private String money;
    private String home_money_new;
    private String room;
    private String measure;
    private String orientation;
    private String renovation;
    private String building;
    private String elevator;
    private String purpose;
    private String property_right;
    private String completed;
    private String characteristic;
    private String academic_degree;
    private String is_limit;
    private String is_entrust;
    private String owner_status;
    private String real_estate;
    private String is_collection;
    /**
     * government_money, government_unit_price and discount_service_harge_money are separate
     * strings; nothing here derives one from another.
     */
    private String government_money;
    private String government_unit_price;
    private String discount_service_harge_money;
    private String second_count;
    /**
     * follow_count is an int while second_count above is text. A missing follow_count reads 0, but
     * a missing second_count reads null.
     */
    private int follow_count;
    private String address;
    /**
     * To use lng and lat as numbers, a caller must parse them, e.g. Double.parseDouble("121.47").
     * That call throws on null or non-numeric text.
     */
    private String lng;
    private String lat;
    private String auser_id;
    private String auser_name;
    private String auser_avatar;
    private String auser_mobile;
    private String home_video;
    /**
     * room_img is a single string, while home_img and quarters_img below are lists.
     */
    private String room_img;
    private List<String> home_img;
    private List<String> quarters_img;
    private String community_introduction;
    private String transportation;
    private String surrounding_facilities;

    public String getId() {
        return id;
    }

    public String getQid() {
        return qid;
    }

    public String getQ_name() {
        return q_name;
    }

    public String getF_name() {
        return f_name;
    }

    public String getHome_number() {
        return home_number;
    }

    public String getMoney() {
        return money;
    }

    public String getHome_money_new() {
        return home_money_new;
    }

    public String getRoom() {
        return room;
    }

    public String getMeasure() {
        return measure;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getRenovation() {
        return renovation;
    }

    public String getBuilding() {
        return building;
    }

    public String getElevator() {
        return elevator;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getProperty_right() {
        return property_right;
    }

    public String getCompleted() {
        return completed;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getAcademic_degree() {
        return academic_degree;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public String getIs_entrust() {
        return is_entrust;
    }

    public String getOwner_status() {
        return owner_status;
    }

    public String getReal_estate() {
        return real_estate;
    }

    public String getIs_collection() {
        return is_collection;
    }

    /**
     * Stores the given text unchecked. It is the only value of this record that can be changed
     * after loading.
     */
    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getGovernment_money() {
        return government_money;
    }

    public String getGovernment_unit_price() {
        return government_unit_price;
    }

    public String getDiscount_service_harge_money() {
        return discount_service_harge_money;
    }

    public String getSecond_count() {
        return second_count;
    }

    public int getFollow_count() {
        return follow_count;
    }

    public String getAddress() {
        return address;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public String getAuser_name() {
        return auser_name;
    }

    public String getAuser_avatar() {
        return auser_avatar;
    }

    public String getAuser_mobile() {
        return auser_mobile;
    }

    public String getHome_video() {
        return home_video;
    }

    public String getRoom_img() {
        return room_img;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this record.
     * Returns null when the value never arrived.
     */
    public List<String> getHome_img() {
        return home_img;
    }

    public List<String> getQuarters_img() {
        return quarters_img;
    }

    public String getCommunity_introduction() {
        return community_introduction;
    }

    public String getTransportation() {
        return transportation;
    }

    public String getSurrounding_facilities() {
        return surrounding_facilities;
    }
}
