/*
 * Carries one list row made of 46 text fields, an int types and an int itemType. It is a
 * MultiItemEntity, so an adapter can choose a row layout from getItemType. It is also
 * Serializable, so a whole row can travel inside an Intent or Bundle. Getters return fields
 * exactly as stored and nothing is parsed or checked, so an absent value stays null (0 for types).
 */
package com.alribex.RealEstate.ui.home.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * One house row. itemType picks the HouseAdapter layout; the lists set it after loading
 * (0 is the loading placeholder).
 */
public class HouseListEntity implements Serializable, MultiItemEntity {
    private String id;
    /**
     * Besides itemType, the only int field. It reads 0 when absent, while every text field reads
     * null.
     */
    private int types;
    private String sid;
    private String name;
    private String q_name;
    private String area;
    private String area_name;
    private String bd_name;
    private String region;
    private String station;
    private String building;
    private String home;
    /**
     * home_img and img each hold one string. In SecondViewEntity, home_img is a list of strings.
     */
    private String home_img;
    private String img;
    private String str;
    private String room;
    private String room_separate;
    /**
     * measure appears in five separate text fields. Nothing here derives one from another or keeps
     * them consistent.
     */
    private String measure;
    private String measure_str;
    private String measure_section;
    private String min_measure;
    private String max_measure;
    /**
     * The money and price values are independent strings as well. A caller that compares or sorts
     * them must parse the text itself, e.g. "120.5" to 120.5, and must handle null.
     */
    private String money;
    private String money_company;
    private String money_section;
    private String min_money;
    private String u_money;
    private String unit_price;
    private String total_price;
    private String average_price;
    private String home_money_new;
    private String max_user_rebate;
    private String orientation;
    private String renovation;
    private String characteristic;
    private String purpose;
    private String parking;
    private String completed_end;
    private String sale_time;
    private String polish_time;
    private String housing_second;
    private String housing_renting;
    private String housing_office_building;
    private String status;
    private String is_style_status;
    /**
     * Apart from itemType, is_collection and select are the only fields with setters. A loaded row
     * can change just these two in place and keep every other value as received.
     */
    private String is_collection;
    private String select;
    private int itemType;

    /**
     * This is the only constructor, and it takes itemType, so code building a row with new must
     * choose a layout type up front. All other fields start null, and types starts at 0.
     */
    public HouseListEntity(int itemType) {
        this.itemType = itemType;
    }

    public String getId() {
        return id;
    }

    public int getTypes() {
        return types;
    }

    public String getSid() {
        return sid;
    }

    public String getName() {
        return name;
    }

    public String getQ_name() {
        return q_name;
    }

    public String getArea() {
        return area;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getBd_name() {
        return bd_name;
    }

    public String getRegion() {
        return region;
    }

    public String getStation() {
        return station;
    }

    public String getBuilding() {
        return building;
    }

    public String getHome() {
        return home;
    }

    public String getHome_img() {
        return home_img;
    }

    public String getImg() {
        return img;
    }

    public String getStr() {
        return str;
    }

    public String getRoom() {
        return room;
    }

    public String getRoom_separate() {
        return room_separate;
    }

    public String getMeasure() {
        return measure;
    }

    public String getMeasure_str() {
        return measure_str;
    }

    public String getMeasure_section() {
        return measure_section;
    }

    public String getMin_measure() {
        return min_measure;
    }

    public String getMax_measure() {
        return max_measure;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_company() {
        return money_company;
    }

    public String getMoney_section() {
        return money_section;
    }

    public String getMin_money() {
        return min_money;
    }

    public String getU_money() {
        return u_money;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getAverage_price() {
        return average_price;
    }

    public String getHome_money_new() {
        return home_money_new;
    }

    public String getMax_user_rebate() {
        return max_user_rebate;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getRenovation() {
        return renovation;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getParking() {
        return parking;
    }

    public String getCompleted_end() {
        return completed_end;
    }

    public String getSale_time() {
        return sale_time;
    }

    public String getPolish_time() {
        return polish_time;
    }

    public String getHousing_second() {
        return housing_second;
    }

    public String getHousing_renting() {
        return housing_renting;
    }

    public String getHousing_office_building() {
        return housing_office_building;
    }

    public String getStatus() {
        return status;
    }

    public String getIs_style_status() {
        return is_style_status;
    }

    public String getIs_collection() {
        return is_collection;
    }

    /**
     * Stores the given text as is, with no check on the value; null is accepted.
     */
    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }

    public int getItemType() {
        return itemType;
    }

    /**
     * A new itemType reaches the screen only once the adapter is told the row changed, since
     * RecyclerView reads view types when it binds rows.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
