/*
 * Carries the filter values of a search request as one object: the nineteen fields listed with
 * sample values in the block comment, plus u_money, lease_term and building. Every field is a
 * String with a plain getter and setter, and there are no checks, parsing or defaults, so a field
 * reads null until it is set and any text given to it comes back unchanged.
 */
package com.alribex.RealEstate.entity;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, Java derives one from the class's members, so adding,
 * removing or retyping a field changes it, and instances serialized before such a change can no
 * longer be read back.
 */
public class SearchRequestEntity implements Serializable {


    /**
     * city : 1
     * type : 1
     * type_ids : 1
     * money : 2
     * room_style : 2
     * measure : 4
     * characteristic : 1
     * orientation : 2
     * floor : 3
     * completed : 4
     * renovation : 1
     * title : 1
     * style : 1
     * lng : 1
     * lat : 1
     * purpose : 1
     * sale : 1
     * brand_id : 1
     * average_price : 3
     */

    private String city;
    /**
     * The sample values above are digits held as text; since the types are String, a filter such
     * as type is set as "1" and compared with equals, not ==.
     */
    private String type;
    private String type_ids;
    private String money;
    /**
     * u_money is absent from the sample list above, as are lease_term and building; each is still
     * serialized and is read and written like the other fields.
     */
    private String u_money;
    private String room_style;
    private String measure;
    private String characteristic;
    private String orientation;
    private String floor;
    private String completed;
    private String renovation;
    private String title;
    private String style;
    /**
     * lng and lat are kept as text too; nothing here parses them or checks their range, so a
     * caller's string comes back exactly as it was set.
     */
    private String lng;
    private String lat;
    private String lease_term;//租赁年限
    private String purpose;
    private String sale;
    private String brand_id;
    private String average_price;
    private String building;//新房楼栋id


    /**
     * Getters return the stored reference as is; setters replace it, and passing null clears a
     * filter back to unset.
     */
    public String getU_money() {
        return u_money;
    }

    public void setU_money(String u_money) {
        this.u_money = u_money;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }


    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }
}
