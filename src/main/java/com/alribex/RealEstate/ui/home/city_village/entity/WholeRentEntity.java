/*
 * Carries one record as 44 String fields with plain getters and setters, and moves it through
 * Android Parcels. writeToParcel writes every field in one fixed order. The Parcel constructor,
 * reached through CREATOR, and readFromParcel both read the fields back in that same order, so
 * these three sequences together form the wire format. Fields start null and stay null until they
 * are set or read, and a null survives a parcel round trip as null.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WholeRentEntity implements Parcelable {

    /**
     * Every field is a String, even those whose names suggest numbers or yes/no values. Nothing
     * here parses or validates them, so callers convert and check values themselves.
     */
    private String id;
    private String type;
    private String title;
    private String style;
    private String cid;
    private String cid_name;
    private String vid;
    private String metro_id;
    private String money_min;
    private String money_max;
    private String time_start;
    private String time_end;
    private String v_type;
    private String money;
    private String deposit;
    private String agency_fee;
    private String room;
    private String rooms;
    private String room_style;
    private String measure;
    private String facilities;
    private String elevator;
    private String tenant_expectation;
    private String tenant_expectation_sex;
    private String introduce;
    private String home_img;
    private String home_video;
    private String is_mobile;
    private String is_wx;
    private String wx;
    private String current_residence_num;
    private String current_residence_style;
    private String constellation;
    private String grade;
    /**
     * Each *_name field is a separate string next to its counterpart (rooms and rooms_name,
     * facilities and facilities_name). Setting one never changes the other.
     */
    private String v_name;
    private String rooms_name;
    private String current_residence;
    private String tenant_expectation_name;
    private String facilities_name;
    private String constellation_name;
    private String room_style_name;
    /**
     * time, area_id and mobile are declared last and are also written and read last, right after
     * room_style_name.
     */
    private String time;
    private String area_id;
    private String mobile;


    /**
     * Getters return the stored String as is. Strings are immutable, so handing out the reference
     * cannot change this object.
     */
    public String getMobile() {
        return mobile;
    }

    /**
     * Setters store the value as given, with null, empty or untrimmed text accepted unchanged.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRoom_style_name() {
        return room_style_name;
    }

    public void setRoom_style_name(String room_style_name) {
        this.room_style_name = room_style_name;
    }

    public String getConstellation_name() {
        return constellation_name;
    }

    public void setConstellation_name(String constellation_name) {
        this.constellation_name = constellation_name;
    }

    public String getCurrent_residence() {
        return current_residence;
    }

    public void setCurrent_residence(String current_residence) {
        this.current_residence = current_residence;
    }

    public String getTenant_expectation_name() {
        return tenant_expectation_name;
    }

    public void setTenant_expectation_name(String tenant_expectation_name) {
        this.tenant_expectation_name = tenant_expectation_name;
    }


    public String getFacilities_name() {
        return facilities_name;
    }

    public void setFacilities_name(String facilities_name) {
        this.facilities_name = facilities_name;
    }

    public String getRooms_name() {
        return rooms_name;
    }

    public void setRooms_name(String rooms_name) {
        this.rooms_name = rooms_name;
    }

    public String getV_name() {
        return v_name;
    }

    public void setV_name(String v_name) {
        this.v_name = v_name;
    }

    public String getCid_name() {
        return cid_name;
    }

    public void setCid_name(String cid_name) {
        this.cid_name = cid_name;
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getMetro_id() {
        return metro_id;
    }

    public void setMetro_id(String metro_id) {
        this.metro_id = metro_id;
    }

    public String getMoney_min() {
        return money_min;
    }

    public void setMoney_min(String money_min) {
        this.money_min = money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public void setMoney_max(String money_max) {
        this.money_max = money_max;
    }

    public String getTime_start() {
        return time_start;
    }

    public void setTime_start(String time_start) {
        this.time_start = time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public void setTime_end(String time_end) {
        this.time_end = time_end;
    }

    public String getV_type() {
        return v_type;
    }

    public void setV_type(String v_type) {
        this.v_type = v_type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getAgency_fee() {
        return agency_fee;
    }

    public void setAgency_fee(String agency_fee) {
        this.agency_fee = agency_fee;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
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

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getTenant_expectation() {
        return tenant_expectation;
    }

    public void setTenant_expectation(String tenant_expectation) {
        this.tenant_expectation = tenant_expectation;
    }

    public String getTenant_expectation_sex() {
        return tenant_expectation_sex;
    }

    public void setTenant_expectation_sex(String tenant_expectation_sex) {
        this.tenant_expectation_sex = tenant_expectation_sex;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getHome_img() {
        return home_img;
    }

    public void setHome_img(String home_img) {
        this.home_img = home_img;
    }

    public String getHome_video() {
        return home_video;
    }

    public void setHome_video(String home_video) {
        this.home_video = home_video;
    }

    public String getIs_mobile() {
        return is_mobile;
    }

    public void setIs_mobile(String is_mobile) {
        this.is_mobile = is_mobile;
    }

    public String getIs_wx() {
        return is_wx;
    }

    public void setIs_wx(String is_wx) {
        this.is_wx = is_wx;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getCurrent_residence_num() {
        return current_residence_num;
    }

    public void setCurrent_residence_num(String current_residence_num) {
        this.current_residence_num = current_residence_num;
    }

    public String getCurrent_residence_style() {
        return current_residence_style;
    }

    public void setCurrent_residence_style(String current_residence_style) {
        this.current_residence_style = current_residence_style;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    /**
     * id is the first value written to and read from a parcel, so it anchors the position of every
     * later field.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns 0 because nothing written is a file descriptor. Every value is a plain string.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 44 fields strictly in declaration order, one writeString each, and ignores flags.
     * The readers match by position, not by name, so reordering, adding or removing a line here
     * without the same change in both readers shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: an entity with id "5", type "2" and a null title writes "5", then "2", then a
        // null marker. readString later returns "5", "2" and null for those slots, so unset fields
        // come back as null.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeString(this.title);
        dest.writeString(this.style);
        dest.writeString(this.cid);
        dest.writeString(this.cid_name);
        dest.writeString(this.vid);
        dest.writeString(this.metro_id);
        dest.writeString(this.money_min);
        dest.writeString(this.money_max);
        dest.writeString(this.time_start);
        dest.writeString(this.time_end);
        dest.writeString(this.v_type);
        dest.writeString(this.money);
        dest.writeString(this.deposit);
        dest.writeString(this.agency_fee);
        dest.writeString(this.room);
        dest.writeString(this.rooms);
        dest.writeString(this.room_style);
        dest.writeString(this.measure);
        dest.writeString(this.facilities);
        dest.writeString(this.elevator);
        dest.writeString(this.tenant_expectation);
        dest.writeString(this.tenant_expectation_sex);
        dest.writeString(this.introduce);
        dest.writeString(this.home_img);
        dest.writeString(this.home_video);
        dest.writeString(this.is_mobile);
        dest.writeString(this.is_wx);
        dest.writeString(this.wx);
        dest.writeString(this.current_residence_num);
        dest.writeString(this.current_residence_style);
        dest.writeString(this.constellation);
        dest.writeString(this.grade);
        dest.writeString(this.v_name);
        dest.writeString(this.rooms_name);
        dest.writeString(this.current_residence);
        dest.writeString(this.tenant_expectation_name);
        dest.writeString(this.facilities_name);
        dest.writeString(this.constellation_name);
        dest.writeString(this.room_style_name);
        dest.writeString(this.time);
        dest.writeString(this.area_id);
        // mobile is the last value written. A new field must be written after it and read after
        // the last read in both readFromParcel and the Parcel constructor.
        dest.writeString(this.mobile);
    }

    /**
     * Refills an existing instance from a parcel positioned at the start of a record written by
     * writeToParcel, and overwrites all 44 fields. CREATOR does not call it, and it repeats the
     * Parcel constructor, so the two must be changed together.
     */
    public void readFromParcel(Parcel source) {
        // Reading starts with id. If the writer had put type before id, the two values would land
        // swapped with no error, since every slot is a string.
        this.id = source.readString();
        this.type = source.readString();
        this.title = source.readString();
        this.style = source.readString();
        this.cid = source.readString();
        this.cid_name = source.readString();
        this.vid = source.readString();
        this.metro_id = source.readString();
        this.money_min = source.readString();
        this.money_max = source.readString();
        this.time_start = source.readString();
        this.time_end = source.readString();
        this.v_type = source.readString();
        this.money = source.readString();
        this.deposit = source.readString();
        this.agency_fee = source.readString();
        this.room = source.readString();
        this.rooms = source.readString();
        this.room_style = source.readString();
        this.measure = source.readString();
        this.facilities = source.readString();
        this.elevator = source.readString();
        this.tenant_expectation = source.readString();
        this.tenant_expectation_sex = source.readString();
        this.introduce = source.readString();
        this.home_img = source.readString();
        this.home_video = source.readString();
        this.is_mobile = source.readString();
        this.is_wx = source.readString();
        this.wx = source.readString();
        this.current_residence_num = source.readString();
        this.current_residence_style = source.readString();
        this.constellation = source.readString();
        this.grade = source.readString();
        this.v_name = source.readString();
        this.rooms_name = source.readString();
        this.current_residence = source.readString();
        this.tenant_expectation_name = source.readString();
        this.facilities_name = source.readString();
        this.constellation_name = source.readString();
        this.room_style_name = source.readString();
        this.time = source.readString();
        this.area_id = source.readString();
        // After this read the parcel's position sits just past the record, so data an outer writer
        // put after it can be read next.
        this.mobile = source.readString();
    }

    /**
     * Leaves all fields null, for building an instance through setters.
     */
    public WholeRentEntity() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. It is protected, so code outside the
     * package and its subclasses rebuilds instances through CREATOR rather than calling it
     * directly.
     */
    protected WholeRentEntity(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.title = in.readString();
        this.style = in.readString();
        this.cid = in.readString();
        this.cid_name = in.readString();
        this.vid = in.readString();
        this.metro_id = in.readString();
        this.money_min = in.readString();
        this.money_max = in.readString();
        this.time_start = in.readString();
        this.time_end = in.readString();
        this.v_type = in.readString();
        this.money = in.readString();
        this.deposit = in.readString();
        this.agency_fee = in.readString();
        this.room = in.readString();
        this.rooms = in.readString();
        this.room_style = in.readString();
        this.measure = in.readString();
        this.facilities = in.readString();
        this.elevator = in.readString();
        this.tenant_expectation = in.readString();
        this.tenant_expectation_sex = in.readString();
        this.introduce = in.readString();
        this.home_img = in.readString();
        this.home_video = in.readString();
        this.is_mobile = in.readString();
        this.is_wx = in.readString();
        this.wx = in.readString();
        this.current_residence_num = in.readString();
        this.current_residence_style = in.readString();
        this.constellation = in.readString();
        this.grade = in.readString();
        this.v_name = in.readString();
        this.rooms_name = in.readString();
        this.current_residence = in.readString();
        this.tenant_expectation_name = in.readString();
        this.facilities_name = in.readString();
        this.constellation_name = in.readString();
        this.room_style_name = in.readString();
        this.time = in.readString();
        this.area_id = in.readString();
        this.mobile = in.readString();
    }

    /**
     * Android's parceling code looks up this public static field named CREATOR to rebuild
     * instances. Renaming it or making it non-static breaks unparcelling of this type.
     */
    public static final Creator<WholeRentEntity> CREATOR = new Creator<WholeRentEntity>() {
        @Override
        public WholeRentEntity createFromParcel(Parcel source) {
            // Each call builds a fresh object from the parcel's current position through the
            // Parcel constructor.
            return new WholeRentEntity(source);
        }

        @Override
        public WholeRentEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null. Android fills it when
            // it unparcels an array of this type.
            return new WholeRentEntity[size];
        }
    };
}
