/*
 * Holds the detail record of one new-housing project, with a nested list of its units, as plain
 * mutable data that has no behaviour beyond field access. Each getter returns its field exactly as
 * stored and each setter overwrites it. Nothing is derived, validated or kept in step between
 * related fields such as min_money, max_money and price_range_str. Both the outer class and its
 * nested unit type implement Serializable, so a filled instance, lists included, can be written
 * out and read back as one object graph. Fields and accessors share the same snake_case spelling,
 * so a reflection-based mapper keyed on either field names or bean property names sees identical
 * keys.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A fresh instance has every String and List field null and every int field 0. Code that reads a
 * detail before it has been filled must expect those defaults, not empty strings or empty lists.
 */
public class NewHousingViewEntity implements Serializable {
    private String id;
    /**
     * cid, area_id and open_time are primitive ints. A value that was never set reads back as 0
     * and cannot be told apart from a real 0, whereas the String fields read back null when unset.
     */
    private int cid;
    private int area_id;
    private String video;
    private String bdid;
    private String sid;
    /**
     * Money, measure and price values are kept as text, so any comparison or arithmetic needs the
     * caller to parse them first. For example, comparing "900" and "1000" as strings orders "1000"
     * first, while parsing gives 900 < 1000. Nothing here checks that a min value does not exceed
     * its max value.
     */
    private String min_money;
    private String max_money;
    private String min_measure;
    private String max_measure;
    private String average_price;
    private String floor_area;
    private String building_area;
    private String building_type_desc;
    private String property_fee;
    private String green;
    private String volume;
    private String parking_rate;
    private String developer;
    private String property_company;
    private String property_type;
    private String presale;
    private String sell_point;
    private String matching;
    private String renovation;
    /**
     * characteristic is a single String and is independent of characterList. Setting one never
     * builds or updates the other.
     */
    private String characteristic;
    private String room_num;
    private String overground_parking;
    private String underground_parking;
    /**
     * Latitude and longitude are also strings, so map or distance code must parse both.
     * Double.parseDouble throws on null and on non-numeric text, so callers need to guard before
     * converting.
     */
    private String lat;
    private String lng;
    private String address;
    private String water;
    private String electric;
    private String heat;
    private String community_introduction;
    private String surrounding_facilities;
    private String transportation;
    private int open_time;
    /**
     * price_range_str is stored separately from min_money and max_money. Changing either bound
     * through its setter leaves this text as it was, so callers that update prices must set it as
     * well.
     */
    private String price_range_str;
    private String main_type;
    private String property_year;
    private String sale_status_str;
    /**
     * is_collection is a String rather than a boolean. A constant-first comparison such as
     * someConstant.equals(getIs_collection()) returns false for null instead of throwing.
     */
    private String is_collection;
    /**
     * max_user_rebate and max_user_rebate_unit have separate setters, and neither touches the
     * other. An amount and its unit can disagree if only one of them is updated.
     */
    private String max_user_rebate;
    private String auser_id;
    private String mobile;
    private String avatar;
    private String nickname;
    private String share_title;
    private String share_h5_url;
    private String name;

    /**
     * img, characterList and unit each stay null until their setter is called. Iterating code must
     * guard against null, because nothing here initialises them to empty lists.
     */
    private List<String> img;
    private List<String> characterList;
    /**
     * unit carries the per-unit breakdown as UnitBean objects. It is not filled from or checked
     * against the project-level price or measure ranges above.
     */
    private List<UnitBean> unit;

    private String max_user_rebate_unit;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getBdid() {
        return bdid;
    }

    public void setBdid(String bdid) {
        this.bdid = bdid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getMin_money() {
        return min_money;
    }

    public void setMin_money(String min_money) {
        this.min_money = min_money;
    }

    public String getMax_money() {
        return max_money;
    }

    public void setMax_money(String max_money) {
        this.max_money = max_money;
    }

    public String getMin_measure() {
        return min_measure;
    }

    public void setMin_measure(String min_measure) {
        this.min_measure = min_measure;
    }

    public String getMax_measure() {
        return max_measure;
    }

    public void setMax_measure(String max_measure) {
        this.max_measure = max_measure;
    }

    public String getAverage_price() {
        return average_price;
    }

    public void setAverage_price(String average_price) {
        this.average_price = average_price;
    }

    public String getFloor_area() {
        return floor_area;
    }

    public void setFloor_area(String floor_area) {
        this.floor_area = floor_area;
    }

    public String getBuilding_area() {
        return building_area;
    }

    public void setBuilding_area(String building_area) {
        this.building_area = building_area;
    }

    public String getBuilding_type_desc() {
        return building_type_desc;
    }

    public void setBuilding_type_desc(String building_type_desc) {
        this.building_type_desc = building_type_desc;
    }

    public String getProperty_fee() {
        return property_fee;
    }

    public void setProperty_fee(String property_fee) {
        this.property_fee = property_fee;
    }

    public String getGreen() {
        return green;
    }

    public void setGreen(String green) {
        this.green = green;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getParking_rate() {
        return parking_rate;
    }

    public void setParking_rate(String parking_rate) {
        this.parking_rate = parking_rate;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getProperty_company() {
        return property_company;
    }

    public void setProperty_company(String property_company) {
        this.property_company = property_company;
    }

    public String getProperty_type() {
        return property_type;
    }

    public void setProperty_type(String property_type) {
        this.property_type = property_type;
    }

    public String getPresale() {
        return presale;
    }

    public void setPresale(String presale) {
        this.presale = presale;
    }

    public String getSell_point() {
        return sell_point;
    }

    public void setSell_point(String sell_point) {
        this.sell_point = sell_point;
    }

    public String getMatching() {
        return matching;
    }

    public void setMatching(String matching) {
        this.matching = matching;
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

    public String getRoom_num() {
        return room_num;
    }

    public void setRoom_num(String room_num) {
        this.room_num = room_num;
    }

    public String getOverground_parking() {
        return overground_parking;
    }

    public void setOverground_parking(String overground_parking) {
        this.overground_parking = overground_parking;
    }

    public String getUnderground_parking() {
        return underground_parking;
    }

    public void setUnderground_parking(String underground_parking) {
        this.underground_parking = underground_parking;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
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

    public int getOpen_time() {
        return open_time;
    }

    public void setOpen_time(int open_time) {
        this.open_time = open_time;
    }

    public String getPrice_range_str() {
        return price_range_str;
    }

    public void setPrice_range_str(String price_range_str) {
        this.price_range_str = price_range_str;
    }

    public String getMain_type() {
        return main_type;
    }

    public void setMain_type(String main_type) {
        this.main_type = main_type;
    }

    public String getProperty_year() {
        return property_year;
    }

    public void setProperty_year(String property_year) {
        this.property_year = property_year;
    }

    public String getSale_status_str() {
        return sale_status_str;
    }

    public void setSale_status_str(String sale_status_str) {
        this.sale_status_str = sale_status_str;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getMax_user_rebate() {
        return max_user_rebate;
    }

    public void setMax_user_rebate(String max_user_rebate) {
        this.max_user_rebate = max_user_rebate;
    }

    public String getAuser_id() {
        return auser_id;
    }

    public void setAuser_id(String auser_id) {
        this.auser_id = auser_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing the returned list
     * changes this entity too.
     */
    public List<String> getImg() {
        return img;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show through getImg.
     */
    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getCharacterList() {
        return characterList;
    }

    public void setCharacterList(List<String> characterList) {
        this.characterList = characterList;
    }

    /**
     * Same reference behaviour as getImg: edits to the returned list act directly on this entity's
     * units.
     */
    public List<UnitBean> getUnit() {
        return unit;
    }

    public void setUnit(List<UnitBean> unit) {
        this.unit = unit;
    }

    public String getMax_user_rebate_unit() {
        return max_user_rebate_unit;
    }

    public void setMax_user_rebate_unit(String max_user_rebate_unit) {
        this.max_user_rebate_unit = max_user_rebate_unit;
    }

    public String getShare_h5_url() {
        return share_h5_url;
    }

    public void setShare_h5_url(String share_h5_url) {
        this.share_h5_url = share_h5_url;
    }

    /**
     * Declared static, so a unit holds no hidden reference to an enclosing NewHousingViewEntity
     * and can be created and serialized on its own. It must stay Serializable because the outer
     * class keeps a list of units. Java serialization of the outer object fails with
     * NotSerializableException if any element it reaches is not serializable.
     */
    public static class UnitBean implements Serializable{
        private String id;
        private String room;
        private String measure;
        private String money;
        /**
         * Unlike the outer class, which keeps a list of images, a unit keeps its image as a single
         * String.
         */
        private String img;
        private String ladder_type;
        /**
         * sale_status and sale_status_str are set independently, and updating one through its
         * setter leaves the other unchanged. Code that changes a unit's status should therefore
         * set both.
         */
        private String sale_status;
        /**
         * A unit's renovation is its own field. When it is null, nothing here falls back to the
         * project-level renovation of the enclosing entity.
         */
        private String renovation;
        private String room_style;
        private String towards;
        /**
         * measure_str is likewise not derived from measure. Each holds whatever was last passed to
         * its own setter, so the two can drift apart.
         */
        private String measure_str;
        /**
         * rebate is per unit and separate from the project's max_user_rebate. Nothing here
         * computes that maximum from the units or checks that a unit's rebate stays within it.
         */
        private String rebate;
        private String sale_status_str;

        /**
         * Unit ids are separate from the project id, and nothing here enforces that they are
         * unique within the unit list.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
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

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLadder_type() {
            return ladder_type;
        }

        public void setLadder_type(String ladder_type) {
            this.ladder_type = ladder_type;
        }

        public String getSale_status() {
            return sale_status;
        }

        public void setSale_status(String sale_status) {
            this.sale_status = sale_status;
        }

        public String getRenovation() {
            return renovation;
        }

        public void setRenovation(String renovation) {
            this.renovation = renovation;
        }

        public String getRoom_style() {
            return room_style;
        }

        public void setRoom_style(String room_style) {
            this.room_style = room_style;
        }

        public String getTowards() {
            return towards;
        }

        public void setTowards(String towards) {
            this.towards = towards;
        }

        public String getMeasure_str() {
            return measure_str;
        }

        public void setMeasure_str(String measure_str) {
            this.measure_str = measure_str;
        }

        public String getRebate() {
            return rebate;
        }

        public void setRebate(String rebate) {
            this.rebate = rebate;
        }

        public String getSale_status_str() {
            return sale_status_str;
        }

        public void setSale_status_str(String sale_status_str) {
            this.sale_status_str = sale_status_str;
        }
    }
}
