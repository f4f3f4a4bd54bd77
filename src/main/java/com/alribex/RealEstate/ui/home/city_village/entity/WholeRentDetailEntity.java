/*
 * Read-only detail record for one listing: owner profile, contact values with their own flags,
 * location, price and deposit, room layout, time range, description, media lists and attached
 * attendants. Only is_collection has a setter. Flags such as is_own, is_mobile and is_wx are
 * Strings, so tests on them compare text and must allow for null.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import java.util.List;

public class WholeRentDetailEntity {
    private String id;
    private String user_id;
    private String title;
    private String style;
    private String nickname;
    private String avatar;
    private String constellation;
    private String grade;
    private String mobile;
    /**
     * Each is_* flag is a separate field from the value beside it; nothing here ties a flag to its
     * value.
     */
    private String is_mobile;
    private String wx;
    private String is_wx;
    private String is_own;
    private String is_collection;
    private String position;
    private String current_residence;
    private String current_residence_num;
    private String metro;
    private String money;
    /**
     * The price appears both as money and as a min/max pair, and this class derives neither from
     * the other.
     */
    private String money_min;
    private String money_max;
    private String deposit;
    /**
     * agency_fee is the only int, so a value never filled reads 0, the same as a real zero.
     */
    private int agency_fee;
    private String room;
    private String rooms;
    private String room_style;
    private String measure;
    private String elevator;
    private String facilities;
    private String time_start;
    private String time_end;
    private String introduce;
    private String home_video;
    /**
     * List getters hand back the stored reference itself, so a result may be null, and changes
     * made through it change this object.
     */
    private List<String> home_img;
    private List<String> label;
    private List<String> expectation;
    private List<AttendantBean> attendant;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStyle() {
        return style;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getConstellation() {
        return constellation;
    }

    public String getGrade() {
        return grade;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIs_mobile() {
        return is_mobile;
    }

    public String getWx() {
        return wx;
    }

    public String getIs_wx() {
        return is_wx;
    }

    public String getIs_own() {
        return is_own;
    }

    public String getIs_collection() {
        return is_collection;
    }

    /**
     * Lets is_collection change in place, so a holder of this object can show a new collected
     * state without reloading it.
     */
    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getPosition() {
        return position;
    }

    public String getCurrent_residence() {
        return current_residence;
    }

    public String getCurrent_residence_num() {
        return current_residence_num;
    }

    public String getMetro() {
        return metro;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_min() {
        return money_min;
    }

    public String getMoney_max() {
        return money_max;
    }

    public String getDeposit() {
        return deposit;
    }

    public int getAgency_fee() {
        return agency_fee;
    }

    public String getRoom() {
        return room;
    }

    public String getRooms() {
        return rooms;
    }

    public String getRoom_style() {
        return room_style;
    }

    public String getMeasure() {
        return measure;
    }

    public String getElevator() {
        return elevator;
    }

    public String getFacilities() {
        return facilities;
    }

    public String getTime_start() {
        return time_start;
    }

    public String getTime_end() {
        return time_end;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getHome_video() {
        return home_video;
    }

    public List<String> getHome_img() {
        return home_img;
    }

    public List<String> getLabel() {
        return label;
    }

    public List<String> getExpectation() {
        return expectation;
    }

    public List<AttendantBean> getAttendant() {
        return attendant;
    }

    /**
     * Static nested type, so it needs no outer instance. It has the same fields as
     * VillageAttendantListEntity except title.
     */
    public static class AttendantBean {
        private String user_id;
        private String name;
        private String avatar;
        private String money_min;
        private String money_max;
        private String mobile;

        public String getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMoney_min() {
            return money_min;
        }

        public String getMoney_max() {
            return money_max;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
