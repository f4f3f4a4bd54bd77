/*
 * Holds one record of several dozen string fields, six lists of picker LocalMedia items and a
 * nested RtextBean with four names, and flattens it into an Android Parcel and rebuilds it from
 * one. The getters and setters read and write the fields directly, with no checks or conversion.
 * writeToParcel writes every field in one fixed sequence. The protected constructor, which CREATOR
 * calls, and readFromParcel both read that same sequence back. Parcel values carry no field names,
 * so the three methods must list the fields in exactly the same order, or every later value lands
 * in the wrong field.
 */
package com.alribex.RealEstate.ui.home.sell_rent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The fields have no access modifier, so code in this package can read or assign them directly and
 * skip the setters. Every String field starts as null and stays null until a setter, a direct
 * assignment or a parcel read fills it.
 */
public class ReleaseEntity implements Parcelable {
    String id;
    String name;
    String mobile;
    String is_mobile;
    String cid;
    String type;
    /**
     * The qid, bid, uid and rid groups each have an id, a name and a type. Each of the 12 values
     * is written and read on its own, and no method relates one to another.
     */
    String qid;
    /**
     * q_name here and the q_name inside rtext are separate fields. Setting one never changes the
     * other, and both are parcelled, so code that reads one must not assume the other matches. The
     * same holds for b_name, u_name and r_name.
     */
    String q_name;
    String q_type;
    String bid;
    String b_name;
    String b_type;
    String uid;
    String u_name;
    String u_type;
    String rid;
    String r_name;
    String r_type;
    String is_r;
    String money;
    String measure;
    String room;
    String room_style;
    String renovation;
    String characteristic;
    String open_home;
    String orientation;
    String home_img;
    String home_video;
    String owner_status;
    String real_estate;
    String lease_term;
    String elevator;
    /**
     * completedStart and completedEnd are different fields from completed_start and completed_end
     * below. Each of the four has its own accessors and its own slot in the parcel, so a value set
     * through setCompletedStart is not seen by getCompleted_start.
     */
    String completedStart;
    String completedEnd;
    String completed_start;
    String completed_end;
    String purpose;
    String introduce;
    String selling_point;
    String community_introduction;
    String surrounding_facilities;
    String transportation;
    String housing_status;
    String property_right;
    String check_in;
    String is_pets;
    String facilities;
    /**
     * floor, floor_num and floor_number are three separate fields, each parcelled on its own.
     * Nothing copies a value between them.
     */
    String floor;
    String room_img;
    /**
     * academic_degree and sole_housing each have two accessor pairs, getAcademic_degree and
     * getAcademicDegree for example. Both names read and write the same field, so either spelling
     * gives the same value.
     */
    String academic_degree;
    String sole_housing;
    String floor_num;
    /**
     * The six media lists are stored as given, with no copy. Code that still holds a list passed
     * to a setter, or got from a getter, shares it with this entity and can change its contents.
     */
    List<LocalMedia> upImages1;
    List<LocalMedia> upImages3;
    List<LocalMedia> upImages4;
    List<LocalMedia> selectImages;
    List<LocalMedia> selectImages3;
    List<LocalMedia> selectImages4;
    String city;
    /**
     * rtext may be null. writeParcelable and readParcelable handle null, so an entity with no
     * rtext still round-trips and comes back with rtext null.
     */
    RtextBean rtext;
    String floor_number;
    String style;
    String code;
    String key_address;
    String door_lock_code;
    String is_limit;
    String special_remarks;
    String mobile1;
    String mobile2;
    String room_separate;
    /**
     * rtext_rname is a plain top-level string, parcelled last. It is not linked to
     * rtext.getR_name(), and no setter or getter here syncs the two.
     */
    String rtext_rname;

    public String getRtext_rname() {
        return rtext_rname;
    }

    public void setRtext_rname(String rtext_rname) {
        this.rtext_rname = rtext_rname;
    }

    public String getRoom_separate() {
        return room_separate;
    }

    public void setRoom_separate(String room_separate) {
        this.room_separate = room_separate;
    }

    public String getAcademic_degree() {
        return academic_degree;
    }

    public void setAcademic_degree(String academic_degree) {
        this.academic_degree = academic_degree;
    }

    public String getSole_housing() {
        return sole_housing;
    }

    public void setSole_housing(String sole_housing) {
        this.sole_housing = sole_housing;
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

    public String getIs_limit() {
        return is_limit;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public String getSpecial_remarks() {
        return special_remarks;
    }

    public void setSpecial_remarks(String special_remarks) {
        this.special_remarks = special_remarks;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCompleted_start() {
        return completed_start;
    }

    public void setCompleted_start(String completed_start) {
        this.completed_start = completed_start;
    }

    public String getCompleted_end() {
        return completed_end;
    }

    public void setCompleted_end(String completed_end) {
        this.completed_end = completed_end;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getFloor_number() {
        return floor_number;
    }

    public void setFloor_number(String floor_number) {
        this.floor_number = floor_number;
    }

    public RtextBean getRtext() {
        return rtext;
    }

    public void setRtext(RtextBean rtext) {
        this.rtext = rtext;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIs_pets() {
        return is_pets;
    }

    public void setIs_pets(String is_pets) {
        this.is_pets = is_pets;
    }

    /**
     * Returns the stored list object itself, so adding to or removing from the result changes what
     * writeToParcel will later write.
     */
    public List<LocalMedia> getSelectImages() {
        return selectImages;
    }

    public void setSelectImages(List<LocalMedia> selectImages) {
        this.selectImages = selectImages;
    }

    public List<LocalMedia> getUpImages1() {
        return upImages1;
    }

    public void setUpImages1(List<LocalMedia> upImages1) {
        this.upImages1 = upImages1;
    }

    public List<LocalMedia> getUpImages4() {
        return upImages4;
    }

    public void setUpImages4(List<LocalMedia> upImages4) {
        this.upImages4 = upImages4;
    }

    public List<LocalMedia> getUpImages3() {
        return upImages3;
    }

    public void setUpImages3(List<LocalMedia> upImages3) {
        this.upImages3 = upImages3;
    }

    public List<LocalMedia> getSelectImages4() {
        return selectImages4;
    }

    public void setSelectImages4(List<LocalMedia> selectImages4) {
        this.selectImages4 = selectImages4;
    }

    public List<LocalMedia> getSelectImages3() {
        return selectImages3;
    }

    public void setSelectImages3(List<LocalMedia> selectImages3) {
        this.selectImages3 = selectImages3;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQid() {
        return qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQ_type() {
        return q_type;
    }

    public void setQ_type(String q_type) {
        this.q_type = q_type;
    }

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getB_type() {
        return b_type;
    }

    public void setB_type(String b_type) {
        this.b_type = b_type;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getU_type() {
        return u_type;
    }

    public void setU_type(String u_type) {
        this.u_type = u_type;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getR_type() {
        return r_type;
    }

    public void setR_type(String r_type) {
        this.r_type = r_type;
    }

    public String getQ_name() {
        return q_name;
    }

    public void setQ_name(String q_name) {
        this.q_name = q_name;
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

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getIs_r() {
        return is_r;
    }

    public void setIs_r(String is_r) {
        this.is_r = is_r;
    }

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

    public String getRoom_style() {
        return room_style;
    }

    public void setRoom_style(String room_style) {
        this.room_style = room_style;
    }

    public String getRenovation() {
        return renovation;
    }

    public void setRenovation(String renovation) {
        this.renovation = renovation;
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

    public String getElevator() {
        return elevator;
    }

    public void setElevator(String elevator) {
        this.elevator = elevator;
    }

    public String getCompletedStart() {
        return completedStart;
    }

    public void setCompletedStart(String completedStart) {
        this.completedStart = completedStart;
    }

    public String getCompletedEnd() {
        return completedEnd;
    }

    public void setCompletedEnd(String completedEnd) {
        this.completedEnd = completedEnd;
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

    public String getProperty_right() {
        return property_right;
    }

    public void setProperty_right(String property_right) {
        this.property_right = property_right;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom_img() {
        return room_img;
    }

    public void setRoom_img(String room_img) {
        this.room_img = room_img;
    }

    public String getB_name() {
        return b_name;
    }

    public void setB_name(String b_name) {
        this.b_name = b_name;
    }

    public String getU_name() {
        return u_name;
    }

    public void setU_name(String u_name) {
        this.u_name = u_name;
    }

    public String getR_name() {
        return r_name;
    }

    public void setR_name(String r_name) {
        this.r_name = r_name;
    }

    public String getOpen_home() {
        return open_home;
    }

    public void setOpen_home(String open_home) {
        this.open_home = open_home;
    }

    public String getLease_term() {
        return lease_term;
    }

    public void setLease_term(String lease_term) {
        this.lease_term = lease_term;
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

    /**
     * Same field as getAcademic_degree, under a second name.
     */
    public String getAcademicDegree() {
        return academic_degree;
    }

    public void setAcademicDegree(String academic_degree) {
        this.academic_degree = academic_degree;
    }

    /**
     * Same field as getSole_housing, under a second name.
     */
    public String getSoleHousing() {
        return sole_housing;
    }

    public void setSoleHousing(String sole_housing) {
        this.sole_housing = sole_housing;
    }

    /**
     * Reads floor_num, not floor or floor_number. This is the only getter for that field.
     */
    public String getFloorNum() {
        return floor_num;
    }

    public void setFloorNum(String floor_num) {
        this.floor_num = floor_num;
    }

    /**
     * Nested record with four strings that travels inside ReleaseEntity through writeParcelable
     * and readParcelable. It follows the same rule as the outer class: its writer, its parcel
     * constructor and readFromParcel must keep the order q_name, b_name, u_name, r_name.
     */
    public static class RtextBean implements Parcelable {
        private String q_name;
        private String b_name;
        private String u_name;
        private String r_name;

        public String getQ_name() {
            return q_name;
        }

        public void setQ_name(String q_name) {
            this.q_name = q_name;
        }

        public String getB_name() {
            return b_name;
        }

        public void setB_name(String b_name) {
            this.b_name = b_name;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getR_name() {
            return r_name;
        }

        public void setR_name(String r_name) {
            this.r_name = r_name;
        }

        @Override
        public int describeContents() {
            // Zero tells Android that the flattened form holds no file descriptors or other
            // special objects.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four names are written in this order. Both read paths below take them back in
            // the same order, so swapping two lines here without swapping them there would, for
            // example, put b_name's text into q_name.
            dest.writeString(this.q_name);
            dest.writeString(this.b_name);
            dest.writeString(this.u_name);
            dest.writeString(this.r_name);
        }

        /**
         * Refills an existing instance by overwriting all four fields from the parcel. It must be
         * called at the point where writeToParcel's output begins, because it reads four strings
         * straight from the current position. CREATOR does not use it. It builds a new object
         * through the constructor instead.
         */
        public void readFromParcel(Parcel source) {
            this.q_name = source.readString();
            this.b_name = source.readString();
            this.u_name = source.readString();
            this.r_name = source.readString();
        }

        /**
         * Leaves all four names null. These are the values the object has before a setter is
         * called.
         */
        public RtextBean() {
        }

        /**
         * Called only through CREATOR when Android rebuilds the object, for example inside
         * readParcelable on the outer entity. The reads mirror writeToParcel one for one.
         */
        protected RtextBean(Parcel in) {
            this.q_name = in.readString();
            this.b_name = in.readString();
            this.u_name = in.readString();
            this.r_name = in.readString();
        }

        /**
         * Android finds this field by its exact name CREATOR when unparcelling, so renaming it or
         * making it non-static would stop readParcelable from rebuilding RtextBean.
         */
        public static final Parcelable.Creator<RtextBean> CREATOR = new Parcelable.Creator<RtextBean>() {
            @Override
            public RtextBean createFromParcel(Parcel source) {
                return new RtextBean(source);
            }

            @Override
            public RtextBean[] newArray(int size) {
                // Returns an array of the requested length filled with nulls. The caller fills the
                // slots.
                return new RtextBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors are inside, even though the media lists and
        // rtext are nested Parcelables.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is 53 strings from id to floor_num, then the six media lists, then city,
        // rtext, and nine more strings ending with rtext_rname. To add a field, insert its write
        // here and its read at the matching point in both readFromParcel and the parcel
        // constructor. A mismatch would shift every later value by one slot, or make a list read
        // hit a string.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.is_mobile);
        dest.writeString(this.cid);
        dest.writeString(this.type);
        dest.writeString(this.qid);
        dest.writeString(this.q_name);
        dest.writeString(this.q_type);
        dest.writeString(this.bid);
        dest.writeString(this.b_name);
        dest.writeString(this.b_type);
        dest.writeString(this.uid);
        dest.writeString(this.u_name);
        dest.writeString(this.u_type);
        dest.writeString(this.rid);
        dest.writeString(this.r_name);
        dest.writeString(this.r_type);
        dest.writeString(this.is_r);
        dest.writeString(this.money);
        dest.writeString(this.measure);
        dest.writeString(this.room);
        dest.writeString(this.room_style);
        dest.writeString(this.renovation);
        dest.writeString(this.characteristic);
        dest.writeString(this.open_home);
        dest.writeString(this.orientation);
        dest.writeString(this.home_img);
        dest.writeString(this.home_video);
        dest.writeString(this.owner_status);
        dest.writeString(this.real_estate);
        dest.writeString(this.lease_term);
        dest.writeString(this.elevator);
        // Both date-like pairs are written one after the other, camelCase first and then
        // snake_case. The readers take them back in that order, so swapping these lines would swap
        // the pairs on arrival.
        dest.writeString(this.completedStart);
        dest.writeString(this.completedEnd);
        dest.writeString(this.completed_start);
        dest.writeString(this.completed_end);
        dest.writeString(this.purpose);
        dest.writeString(this.introduce);
        dest.writeString(this.selling_point);
        dest.writeString(this.community_introduction);
        dest.writeString(this.surrounding_facilities);
        dest.writeString(this.transportation);
        dest.writeString(this.housing_status);
        dest.writeString(this.property_right);
        dest.writeString(this.check_in);
        dest.writeString(this.is_pets);
        dest.writeString(this.facilities);
        dest.writeString(this.floor);
        dest.writeString(this.room_img);
        dest.writeString(this.academic_degree);
        dest.writeString(this.sole_housing);
        dest.writeString(this.floor_num);
        // writeTypedList writes the element count and then each LocalMedia's own flattened form. A
        // null list is written as a count of -1, so on reading it comes back as null rather than
        // as an empty list. An empty list comes back as an empty list.
        dest.writeTypedList(this.upImages1);
        dest.writeTypedList(this.upImages3);
        dest.writeTypedList(this.upImages4);
        dest.writeTypedList(this.selectImages);
        dest.writeTypedList(this.selectImages3);
        dest.writeTypedList(this.selectImages4);
        dest.writeString(this.city);
        // writeParcelable first writes the class name of rtext, then its fields, using the
        // RtextBean writer above. When rtext is null, a null marker is written instead. The flags
        // value is passed on unchanged to the nested writer.
        dest.writeParcelable(this.rtext, flags);
        dest.writeString(this.floor_number);
        dest.writeString(this.style);
        dest.writeString(this.code);
        dest.writeString(this.key_address);
        dest.writeString(this.door_lock_code);
        dest.writeString(this.is_limit);
        dest.writeString(this.special_remarks);
        dest.writeString(this.mobile1);
        dest.writeString(this.mobile2);
        dest.writeString(this.room_separate);
        dest.writeString(this.rtext_rname);
    }

    /**
     * Overwrites every field of an existing instance from a parcel positioned at the start of this
     * entity's data. It repeats the constructor's reads line for line, so any change to the field
     * order has to be made here too. Otherwise an object refilled this way would get different
     * values than one built by CREATOR from the same bytes.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.name = source.readString();
        this.mobile = source.readString();
        this.is_mobile = source.readString();
        this.cid = source.readString();
        this.type = source.readString();
        this.qid = source.readString();
        this.q_name = source.readString();
        this.q_type = source.readString();
        this.bid = source.readString();
        this.b_name = source.readString();
        this.b_type = source.readString();
        this.uid = source.readString();
        this.u_name = source.readString();
        this.u_type = source.readString();
        this.rid = source.readString();
        this.r_name = source.readString();
        this.r_type = source.readString();
        this.is_r = source.readString();
        this.money = source.readString();
        this.measure = source.readString();
        this.room = source.readString();
        this.room_style = source.readString();
        this.renovation = source.readString();
        this.characteristic = source.readString();
        this.open_home = source.readString();
        this.orientation = source.readString();
        this.home_img = source.readString();
        this.home_video = source.readString();
        this.owner_status = source.readString();
        this.real_estate = source.readString();
        this.lease_term = source.readString();
        this.elevator = source.readString();
        this.completedStart = source.readString();
        this.completedEnd = source.readString();
        this.completed_start = source.readString();
        this.completed_end = source.readString();
        this.purpose = source.readString();
        this.introduce = source.readString();
        this.selling_point = source.readString();
        this.community_introduction = source.readString();
        this.surrounding_facilities = source.readString();
        this.transportation = source.readString();
        this.housing_status = source.readString();
        this.property_right = source.readString();
        this.check_in = source.readString();
        this.is_pets = source.readString();
        this.facilities = source.readString();
        this.floor = source.readString();
        this.room_img = source.readString();
        this.academic_degree = source.readString();
        this.sole_housing = source.readString();
        this.floor_num = source.readString();
        // createTypedArrayList reads the count written by writeTypedList and builds a new
        // ArrayList with LocalMedia.CREATOR. A count of -1 gives null. The result is a fresh list,
        // not the one originally written.
        this.upImages1 = source.createTypedArrayList(LocalMedia.CREATOR);
        this.upImages3 = source.createTypedArrayList(LocalMedia.CREATOR);
        this.upImages4 = source.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages = source.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages3 = source.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages4 = source.createTypedArrayList(LocalMedia.CREATOR);
        this.city = source.readString();
        // The class name that writeParcelable stored is resolved through RtextBean's own class
        // loader. A null marker gives null for rtext.
        this.rtext = source.readParcelable(RtextBean.class.getClassLoader());
        this.floor_number = source.readString();
        this.style = source.readString();
        this.code = source.readString();
        this.key_address = source.readString();
        this.door_lock_code = source.readString();
        this.is_limit = source.readString();
        this.special_remarks = source.readString();
        this.mobile1 = source.readString();
        this.mobile2 = source.readString();
        this.room_separate = source.readString();
        this.rtext_rname = source.readString();
    }

    /**
     * Every field starts null, including the six lists and rtext. Callers must fill them or check
     * for null before using them.
     */
    public ReleaseEntity() {
    }

    /**
     * Called by CREATOR. It reads the fields in the same order that writeToParcel wrote them.
     * Because Parcel reads are positional, this only works on data written by this class's
     * writeToParcel, starting from the same position.
     */
    protected ReleaseEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.is_mobile = in.readString();
        this.cid = in.readString();
        this.type = in.readString();
        this.qid = in.readString();
        this.q_name = in.readString();
        this.q_type = in.readString();
        this.bid = in.readString();
        this.b_name = in.readString();
        this.b_type = in.readString();
        this.uid = in.readString();
        this.u_name = in.readString();
        this.u_type = in.readString();
        this.rid = in.readString();
        this.r_name = in.readString();
        this.r_type = in.readString();
        this.is_r = in.readString();
        this.money = in.readString();
        this.measure = in.readString();
        this.room = in.readString();
        this.room_style = in.readString();
        this.renovation = in.readString();
        this.characteristic = in.readString();
        this.open_home = in.readString();
        this.orientation = in.readString();
        this.home_img = in.readString();
        this.home_video = in.readString();
        this.owner_status = in.readString();
        this.real_estate = in.readString();
        this.lease_term = in.readString();
        this.elevator = in.readString();
        this.completedStart = in.readString();
        this.completedEnd = in.readString();
        this.completed_start = in.readString();
        this.completed_end = in.readString();
        this.purpose = in.readString();
        this.introduce = in.readString();
        this.selling_point = in.readString();
        this.community_introduction = in.readString();
        this.surrounding_facilities = in.readString();
        this.transportation = in.readString();
        this.housing_status = in.readString();
        this.property_right = in.readString();
        this.check_in = in.readString();
        this.is_pets = in.readString();
        this.facilities = in.readString();
        this.floor = in.readString();
        this.room_img = in.readString();
        this.academic_degree = in.readString();
        this.sole_housing = in.readString();
        this.floor_num = in.readString();
        // Same list handling as readFromParcel: each of these six reads returns a new ArrayList,
        // or null where a null list was written.
        this.upImages1 = in.createTypedArrayList(LocalMedia.CREATOR);
        this.upImages3 = in.createTypedArrayList(LocalMedia.CREATOR);
        this.upImages4 = in.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages = in.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages3 = in.createTypedArrayList(LocalMedia.CREATOR);
        this.selectImages4 = in.createTypedArrayList(LocalMedia.CREATOR);
        this.city = in.readString();
        // Resolves the nested class with RtextBean's loader. This mirrors the writeParcelable call
        // in writeToParcel.
        this.rtext = in.readParcelable(RtextBean.class.getClassLoader());
        this.floor_number = in.readString();
        this.style = in.readString();
        this.code = in.readString();
        this.key_address = in.readString();
        this.door_lock_code = in.readString();
        this.is_limit = in.readString();
        this.special_remarks = in.readString();
        this.mobile1 = in.readString();
        this.mobile2 = in.readString();
        this.room_separate = in.readString();
        this.rtext_rname = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the entity, for example
     * from an Intent extra, so its name and modifiers must stay as they are.
     */
    public static final Creator<ReleaseEntity> CREATOR = new Creator<ReleaseEntity>() {
        @Override
        public ReleaseEntity createFromParcel(Parcel source) {
            return new ReleaseEntity(source);
        }

        @Override
        public ReleaseEntity[] newArray(int size) {
            // Returns a null-filled array of the given size, for Parcel code that unflattens
            // arrays of this entity.
            return new ReleaseEntity[size];
        }
    };
}
