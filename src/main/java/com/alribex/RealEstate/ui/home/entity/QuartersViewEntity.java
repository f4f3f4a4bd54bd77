/*
 * Holds one community's detail values as plain fields, each with a get/set pair that reads or
 * writes the field directly, with no checks or conversion. Nearly every value is a String, so
 * prices, fees and counts come in and go out as text, and any parsing is left to the caller. The
 * two int counts read 0 until they are set, while the Strings and the image list read null until
 * set. Because the class is Serializable, every field, including the concrete list stored in img,
 * is written when an instance is serialized.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the shape of the class. Adding,
 * removing or retyping a field changes that ID, and streams written before the change then fail to
 * read back with InvalidClassException.
 */
public class QuartersViewEntity implements Serializable {


    /**
     * The getters and setters use the same snake_case spelling as the fields. Renaming a field
     * therefore changes the property name seen by a name-based mapper and by the serialized form.
     */
    private String air_conditioning_fee;
    private String housing_office_building;
    private String elevator_num;
    private String id;
    private String name;
    private String video;
    private String building;
    private String enterprise;
    private String transaction;
    private String water;
    private String electric;
    private String parking;
    private String logistics;
    private String plot;
    private String green;
    private String property_company;
    private String property_tel;
    /**
     * The price is stored as text, so compare or sort it only after parsing. As Strings, "900"
     * sorts after "1000" because '9' is greater than '1'.
     */
    private String average_price;
    /**
     * This value is text like the rest, so a caller testing it must compare strings rather than
     * read a boolean, and must also handle null.
     */
    private String is_collection;
    private String bd_name;
    private String month;
    /**
     * This is a primitive int, unlike the String fields around it. An unset value reads as 0, not
     * null, so a real 0 cannot be told apart from "never set".
     */
    private int  housing_second;
    private int housing_renting;
    private String completed;

    /**
     * Holds the list the caller passed in. Serializing the entity also requires that concrete list
     * to be serializable, or writeObject throws NotSerializableException.
     */
    private List<String> img;
    private String overtime_air_conditioning;
    private String parking_rate;

    private String number;
    private String measure_section;
    private String money_section;

    public String getHousing_office_building() {
        return housing_office_building;
    }

    public void setHousing_office_building(String housing_office_building) {
        this.housing_office_building = housing_office_building;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getMeasure_section() {
        return measure_section;
    }

    public void setMeasure_section(String measure_section) {
        this.measure_section = measure_section;
    }

    public String getMoney_section() {
        return money_section;
    }

    public void setMoney_section(String money_section) {
        this.money_section = money_section;
    }

    public String getParking_rate() {
        return parking_rate;
    }

    public void setParking_rate(String parking_rate) {
        this.parking_rate = parking_rate;
    }



    public String getOvertime_air_conditioning() {
        return overtime_air_conditioning;
    }

    public void setOvertime_air_conditioning(String overtime_air_conditioning) {
        this.overtime_air_conditioning = overtime_air_conditioning;
    }

    public String getAir_conditioning_fee() {
        return air_conditioning_fee;
    }

    public void setAir_conditioning_fee(String air_conditioning_fee) {
        this.air_conditioning_fee = air_conditioning_fee;
    }

    public String getElevator_num() {
        return elevator_num;
    }

    public void setElevator_num(String elevator_num) {
        this.elevator_num = elevator_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public String getWater() {
        return water;
    }

    public void setWater(String water) {
        this.water = water;
    }

    public String getElectric() {
        return electric;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getProperty_tel() {
        return property_tel;
    }

    public void setProperty_tel(String property_tel) {
        this.property_tel = property_tel;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getBd_name() {
        return bd_name;
    }

    public void setBd_name(String bd_name) {
        this.bd_name = bd_name;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * Returns 0 when setHousing_second has never been called, because int fields start at zero.
     */
    public int getHousing_second() {
        return housing_second;
    }

    public void setHousing_second(int housing_second) {
        this.housing_second = housing_second;
    }

    /**
     * Like housing_second, this reads 0 when unset, so callers showing it cannot tell "none" from
     * "unknown".
     */
    public int getHousing_renting() {
        return housing_renting;
    }

    public void setHousing_renting(int housing_renting) {
        this.housing_renting = housing_renting;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    /**
     * Returns the stored reference itself, which may be null if setImg was never called. Changes
     * made through the returned list alter this entity's state.
     */
    public List<String> getImg() {
        return img;
    }

    /**
     * Stores the reference as given, with no copy and no null check. Later changes the caller
     * makes to that list are therefore visible here.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }
}
