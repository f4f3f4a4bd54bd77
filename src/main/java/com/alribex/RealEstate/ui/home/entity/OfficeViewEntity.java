/*
 * Holds the detail record of one office listing as plain mutable data: location and district
 * identifiers, prices, layout, images, phone numbers, follow-up bookkeeping and agent details.
 * Every getter returns its field as stored and every setter overwrites it. No value is validated
 * here, derived from another or kept consistent with another. Nearly all values are Strings,
 * including flags, times and counts, and follow_count is the one int field. The class implements
 * Serializable and marks no field transient, so serializing an instance writes every field
 * declared here.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh instance has every String and List null and follow_count at 0, so screens that read it
 * before it is filled see those defaults.
 */
public class OfficeViewEntity implements Serializable {
    private String floor_number;
    private String renovation;
    /**
     * money, u_money and home_money_new are independent price fields, and no getter falls back
     * from one to another. A null in one says nothing about the others. Because they are text,
     * sorting or summing them needs parsing first, since "900" sorts after "1000" as a string.
     */
    private String money;
    private String u_money;
    /**
     * money_company has its own setter and is not derived from money, so the two can disagree if
     * only one is set.
     */
    private String money_company;
    private String measure;
    private String room_img;
    private String room; // 2房2厅1卫
    private String room_separate; // 工位间隔
    /**
     * area_id is a String in this class, while NewHousingViewEntity keeps its area_id as an int.
     * Code that handles both entities must convert between the two.
     */
    private String area_id; //城区id
    private String q_name;  //城区名称
    private String id;
    /**
     * user_id, auser_id and cuser_id are three separate ids with separate setters. None is filled
     * in from another when it is null.
     */
    private String user_id;//交易专员
    private String auser_id;  //人员id
    private String cuser_id;  //人员id

    private String name;
    private String building; // 楼栋
    private String home_number; // 楼栋号

    private String bdid; // 商圈id
    private String qid;  // 区域id
    private String f_name; // 商圈名
    private String rtext_rname; // 区域名


    /**
     * lng and lat are text. A map or distance calculation must parse both, and Double.parseDouble
     * throws on null or non-numeric input, so check both before converting.
     */
    private String lng; // 经度
    private String lat; // 纬度
    private String station; // 地铁站

    private String introduce; // 房源推荐
    /**
     * home_img and quarters_img both stay null until set, so display code should check for null
     * before iterating either list.
     */
    private List<String> home_img; // 房源图片
    private String home_img_time; // 房源看房提示
    private String home_video; // 房源视频

    /**
     * This class holds four phone numbers: mobile, mobile1, mobile2 and auser_mobile. Each has its
     * own accessor, with no fallback between them. is_mobile is stored separately, and nothing
     * here changes mobile according to its value.
     */
    private String mobile;  // 业主电话
    private String is_mobile; // 业主电话是否完整

    private String is_entrust; // 签约方式
    private String real_estate; //签约公司



    private String city; // 城市
    private String address;  // 详细地址

    /**
     * Both flags are text, so a constant-first test such as "1".equals(getIs_msg()) gives false
     * for null instead of throwing. Any value other than the listed ones also reads as not set
     * under that test.
     */
    private String is_collection; // 是否收藏：1是，0否
    private String is_msg; //是否跟进：1是，0否

    private String purpose; // 用途
    private String logistics; // 物流状态
    private List<String> quarters_img;  // 区域图片

    private String air_conditioning_fee; // 空调费用起
    private String mobile1; // 托管人电话
    private String mobile2; // 交易专员电话
    private String elevator_num; // 梯数
    private String overtime_air_conditioning;  // 空调加班费
    private String parking_rate;  // 车位费

    private String owner_status;
    private String renting_count;
    private String special_remarks;
    /**
     * Times such as follow_up_time, update_time, off_time and polish_time are kept as text in
     * whatever form they were set. Ordering them by string comparison matches time order only if
     * every value uses the same fixed-width format.
     */
    private String follow_up_time;//	跟进时间
    private String key;// 	钥匙
    private String polish_time;//	刷新时间
    private String sid;//推荐id
    private String update_time;
    private String off_time;//	下架时间
    private String key_address;//	钥匙位置
    private String door_lock_code;//	门锁密码

    // 联键
    private String is_advertisement;//是否广告单
    private String is_straight_talk;// 是否直言单
    private String is_administration;//联键管理
    private String update_user_id;//修改人
    private String off_user_id;//下架人
    /**
     * follow_count is the only primitive field, so an unset count reads 0. renting_count is a
     * String that reads null when unset, so the two counts need different absence checks.
     */
    private int follow_count;//跟进次数
    private String follow_last_update_time;//最后一次跟进更新时间
    private String background_editing;//背景编辑时间
    // 房源标签
    private String transportation;
    private String surrounding_facilities;

    // 经纪人信息
    private String avatar;
    private String auser_name;
    private String auser_avatar;
    private String auser_mobile;

    /**
     * home_money_new is declared apart from the other price fields but behaves the same way, as
     * plain text with no link to money or u_money.
     */
    private String home_money_new;

    public String getMoney_company() {
        return money_company;
    }

    public void setMoney_company(String money_company) {
        this.money_company = money_company;
    }

    public String getF_name() {
        return f_name;
    }

    public void setF_name(String f_name) {
        this.f_name = f_name;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getElevator_num() {
        return elevator_num;
    }

    public void setElevator_num(String elevator_num) {
        this.elevator_num = elevator_num;
    }

    public String getAir_conditioning_fee() {
        return air_conditioning_fee;
    }

    public void setAir_conditioning_fee(String air_conditioning_fee) {
        this.air_conditioning_fee = air_conditioning_fee;
    }

    public String getOvertime_air_conditioning() {
        return overtime_air_conditioning;
    }

    public void setOvertime_air_conditioning(String overtime_air_conditioning) {
        this.overtime_air_conditioning = overtime_air_conditioning;
    }

    public String getParking_rate() {
        return parking_rate;
    }

    public void setParking_rate(String parking_rate) {
        this.parking_rate = parking_rate;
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

    public String getMobile1() {
        return mobile1;
    }

    public void setMobile1(String mobile1) {
        this.mobile1 = mobile1;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(String is_mobile) {
        this.is_mobile = is_mobile;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getBdid() {
        return bdid;
    }

    public void setBdid(String bdid) {
        this.bdid = bdid;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getRtext_rname() {
        return rtext_rname;
    }

    public void setRtext_rname(String rtext_rname) {
        this.rtext_rname = rtext_rname;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getU_money() {
        return u_money;
    }

    public void setU_money(String u_money) {
        this.u_money = u_money;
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

    public String getRoom_separate() {
        return room_separate;
    }

    public void setRoom_separate(String room_separate) {
        this.room_separate = room_separate;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
    }

    /**
     * orientation is declared below this method. Java lets instance methods use a field wherever
     * it appears in the class body, so moving that declaration does not change behaviour.
     */
    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    /**
     * orientation and open_home sit among the accessors rather than with the other fields. They
     * are ordinary instance fields, start null like the rest, and are serialized with them.
     */
    private String orientation; // 朝向
    private String open_home; // 开门服务
    // 详情
    private String community_introduction; // 业态简介

    public String getOpen_home() {
        return open_home;
    }

    public void setOpen_home(String open_home) {
        this.open_home = open_home;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHome_img_time() {
        return home_img_time;
    }

    public void setHome_img_time(String home_img_time) {
        this.home_img_time = home_img_time;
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

    public String getFloor_number() {
        return floor_number;
    }

    public void setFloor_number(String floor_number) {
        this.floor_number = floor_number;
    }

    public String getRoom_img() {
        return room_img;
    }

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFollow_up_time() {
        return follow_up_time;
    }

    public void setFollow_up_time(String follow_up_time) {
        this.follow_up_time = follow_up_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public String getKey_address() {
        return key_address;
    }

    public void setKey_address(String key_address) {
        this.key_address = key_address;
    }

    public String getDoor_lock_code() {
        return door_lock_code;
    }

    public void setDoor_lock_code(String door_lock_code) {
        this.door_lock_code = door_lock_code;
    }

    public String getSpecial_remarks() {
        return special_remarks;
    }

    public void setSpecial_remarks(String special_remarks) {
        this.special_remarks = special_remarks;
    }

    public String getFollow_last_update_time() {
        return follow_last_update_time;
    }

    public void setFollow_last_update_time(String follow_last_update_time) {
        this.follow_last_update_time = follow_last_update_time;
    }

    public String getPolish_time() {
        return polish_time;
    }

    public void setPolish_time(String polish_time) {
        this.polish_time = polish_time;
    }

    public String getBackground_editing() {
        return background_editing;
    }

    public void setBackground_editing(String background_editing) {
        this.background_editing = background_editing;
    }

    public String getHome_number() {
        return home_number;
    }

    public void setHome_number(String home_number) {
        this.home_number = home_number;
    }

    public String getUpdate_user_id() {
        return update_user_id;
    }

    public void setUpdate_user_id(String update_user_id) {
        this.update_user_id = update_user_id;
    }

    public String getOff_user_id() {
        return off_user_id;
    }

    public void setOff_user_id(String off_user_id) {
        this.off_user_id = off_user_id;
    }

    public String getIs_administration() {
        return is_administration;
    }

    public void setIs_administration(String is_administration) {
        this.is_administration = is_administration;
    }

    public String getIs_advertisement() {
        return is_advertisement;
    }

    public void setIs_advertisement(String is_advertisement) {
        this.is_advertisement = is_advertisement;
    }

    public String getIs_straight_talk() {
        return is_straight_talk;
    }

    public void setIs_straight_talk(String is_straight_talk) {
        this.is_straight_talk = is_straight_talk;
    }

    /**
     * Returns the primitive count directly, so 0 means either no follow-ups or a value that was
     * never set.
     */
    public int getFollow_count() {
        return follow_count;
    }

    public void setFollow_count(int follow_count) {
        this.follow_count = follow_count;
    }

    public String getRenting_count() {
        return renting_count;
    }

    public void setRenting_count(String renting_count) {
        this.renting_count = renting_count;
    }

    public String getQ_name() {
        return q_name;
    }

    public void setQ_name(String q_name) {
        this.q_name = q_name;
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

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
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

    /**
     * avatar and auser_avatar are independent, and getAvatar does not fall back to auser_avatar
     * when avatar is null.
     */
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

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * Shares its name with the field in NewHousingViewEntity, but the two classes are unrelated
     * types. Moving this value between them means copying it through the accessors.
     */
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

    public String getHome_money_new() {
        return home_money_new;
    }

    public void setHome_money_new(String home_money_new) {
        this.home_money_new = home_money_new;
    }

    /**
     * Returns the stored list itself, not a copy, so edits to the returned list change this
     * listing's images directly.
     */
    public List<String> getHome_img() {
        return home_img;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes to it are visible
     * through getHome_img.
     */
    public void setHome_img(List<String> home_img) {
        this.home_img = home_img;
    }

    public List<String> getQuarters_img() {
        return quarters_img;
    }

    /**
     * Like setHome_img, stores the passed list without copying it, and passing null clears the
     * district images.
     */
    public void setQuarters_img(List<String> quarters_img) {
        this.quarters_img = quarters_img;
    }
}
