/*
 * Carries one rental listing's values as plain fields, with direct get/set pairs that neither
 * validate nor convert. Most values, including money, measure, coordinates and renting_count, are
 * Strings, so arithmetic, map placement or sorting needs the caller to parse them first.
 * follow_count is the only int and reads 0 until set, while every String and both image lists read
 * null until set. The class is Serializable, so every field, including the concrete lists held in
 * home_img and quarters_img, is written when an instance is serialized.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes it, and reading instances serialized before the change then
 * fails.
 */
public class RentingViewEntity implements Serializable {


    /**
     * The id values here, like qid below, are all text. Compare them with equals rather than ==,
     * because two separate String objects with the same characters are different references.
     */
    private String id;
    private String user_id;
    private String auser_id;
    private String cuser_id;
    private String name;
    private String orientation;
    private String mobile;
    /**
     * is_mobile, is_entrust, is_collection, is_msg and is_pets are all Strings. A check on any of
     * them compares text rather than a boolean, and null must be handled too.
     */
    private String is_mobile;
    private String lease_term;
    /**
     * Money is kept as text. Parsing a null or non-numeric value throws, so check it before
     * converting it for arithmetic or sorting.
     */
    private String money;
    private String room;
    private String renovation;
    /**
     * Only the raw qid text is stored, next to q_name. The two are set separately, and nothing in
     * this class keeps them consistent.
     */
    private String qid;
    private String measure;
    private String open_home;
    private String property_right;
    private String building;
    private String characteristic;
    private String purpose;
    private String introduce;
    private String selling_point;
    private String community_introduction;
    private String surrounding_facilities;
    private String transportation;
    private String home_video;
    private String owner_status;
    private String real_estate;
    private String is_entrust;
    private String facilities;
    private String check_in;
    private String housing_status;
    private String elevator;
    /**
     * room_img is a single String, unlike home_img and quarters_img, which are lists, so it cannot
     * be handled the same way as those two.
     */
    private String room_img;
    private String q_name;
    /**
     * Longitude and latitude are Strings with no default. Convert them to numbers, after a null
     * check, before any distance or map use.
     */
    private String lng;
    private String lat;
    private String r_name;
    private String f_name;
    private String completed;
    private String is_collection;
    private String is_msg;
    private String auser_name;
    private String auser_avatar;
    private String auser_mobile;
    private String avatar;
    private String address;
    private String city;
    private String polish_time;
    /**
     * This is the only int field in the class, so an unset value reads 0. renting_count next to it
     * is text and reads null when unset, so the two counts need different empty checks.
     */
    private int follow_count;//关注人数
    private String renting_count;//求租人数

    private String is_pets;
    /**
     * service_harge_money and discount_service_harge_money are independent Strings. Nothing here
     * keeps the discounted value at or below the other one, so any such rule is the caller's to
     * enforce.
     */
    private String service_harge_money;
    private String discount_service_harge_money;

    /**
     * Both image lists hold whatever list the setter received. Their getters return that same
     * object, so edits made through a getter change this entity directly.
     */
    private List<String> home_img;
    private List<String> quarters_img;

    private String home_number;



    /**
     * Returns null until the setter runs, because the field has no initializer.
     */
    public String getDiscount_service_harge_money() {
        return discount_service_harge_money;
    }

    public void setDiscount_service_harge_money(String discount_service_harge_money) {
        this.discount_service_harge_money = discount_service_harge_money;
    }

    public String getIs_pets() {
        return is_pets;
    }

    public void setIs_pets(String is_pets) {
        this.is_pets = is_pets;
    }

    public String getRenting_count() {
        return renting_count;
    }

    public void setRenting_count(String renting_count) {
        this.renting_count = renting_count;
    }

    /**
     * Returns 0 when setFollow_count has never been called.
     */
    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public void setAuser_id(String auser_id) {
        this.auser_id = auser_id;
    }

    public String getCuser_id() {
        return cuser_id;
    }

    public void setCuser_id(String cuser_id) {
        this.cuser_id = cuser_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(String is_mobile) {
        this.is_mobile = is_mobile;
    }

    /**
     * Returns the text exactly as stored. No lookup or validation against q_name happens here.
     */
    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    /**
     * Returns the unparsed money text. A caller summing or comparing prices has to convert it
     * first and deal with null or malformed values.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    public String getOpen_home() {
        return open_home;
    }

    public void setOpen_home(String open_home) {
        this.open_home = open_home;
    }

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getSelling_point() {
        return selling_point;
    }

    public void setSelling_point(String selling_point) {
        this.selling_point = selling_point;
    }

    public String getCommunity_introduction() {
        return community_introduction;
    }

    public void setCommunity_introduction(String community_introduction) {
        this.community_introduction = community_introduction;
    }

    public String getSurrounding_facilities() {
        return surrounding_facilities;
    }

    public void setSurrounding_facilities(String surrounding_facilities) {
        this.surrounding_facilities = surrounding_facilities;
    }

    public String getTransportation() {
        return transportation;
    }

    public void setTransportation(String transportation) {
        this.transportation = transportation;
    }

    public String getHome_video() {
        return home_video;
    }

    public void setHome_video(String home_video) {
        this.home_video = home_video;
    }

    public String getOwner_status() {
        return owner_status;
    }

    public void setOwner_status(String owner_status) {
        this.owner_status = owner_status;
    }

    public String getReal_estate() {
        return real_estate;
    }

    public void setReal_estate(String real_estate) {
        this.real_estate = real_estate;
    }

    public String getIs_entrust() {
        return is_entrust;
    }

    public void setIs_entrust(String is_entrust) {
        this.is_entrust = is_entrust;
    }

    public String getHousing_status() {
        return housing_status;
    }

    public void setHousing_status(String housing_status) {
        this.housing_status = housing_status;
    }

    public String getCheck_in() {
        return check_in;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getRoom_img() {
        return room_img;
    }

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }

    public String getQ_name() {
        return q_name;
    }

    public void setQ_name(String q_name) {
        this.q_name = q_name;
    }

    /**
     * Returns the stored text unchanged. No range check keeps it within -180 to 180; the latitude
     * getter below likewise does no -90 to 90 check.
     */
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

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getIs_msg() {
        return is_msg;
    }

    public void setIs_msg(String is_msg) {
        this.is_msg = is_msg;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAuser_name() {
        return auser_name;
    }

    public void setAuser_name(String auser_name) {
        this.auser_name = auser_name;
    }

    public String getAuser_avatar() {
        return auser_avatar;
    }

    public void setAuser_avatar(String auser_avatar) {
        this.auser_avatar = auser_avatar;
    }

    public String getAuser_mobile() {
        return auser_mobile;
    }

    public void setAuser_mobile(String auser_mobile) {
        this.auser_mobile = auser_mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, which may be null, so iterate only after a null check.
     */
    public List<String> getHome_img() {
        return home_img;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes are seen
     * through this entity.
     */
    public void setHome_img(List<String> home_img) {
        this.home_img = home_img;
    }

    public String getPolish_time() {
        return polish_time;
    }

    public void setPolish_time(String polish_time) {
        this.polish_time = polish_time;
    }

    public String getService_harge_money() {
        return service_harge_money;
    }

    public void setService_harge_money(String service_harge_money) {
        this.service_harge_money = service_harge_money;
    }

    /**
     * Like getHome_img, this returns the shared reference, or null when setQuarters_img was never
     * called.
     */
    public List<String> getQuarters_img() {
        return quarters_img;
    }

    public void setQuarters_img(List<String> quarters_img) {
        this.quarters_img = quarters_img;
    }

    public String getHome_number() {
        return home_number;
    }

    /**
     * Stores the text exactly as given, including any leading zeros or spaces, because no
     * conversion takes place.
     */
    public void setHome_number(String home_number) {
        this.home_number = home_number;
    }
}
