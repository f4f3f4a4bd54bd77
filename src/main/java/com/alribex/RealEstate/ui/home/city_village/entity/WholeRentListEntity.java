/*
 * Wraps one row for the adapter library's multi-type lists. The outer object holds an id, a view
 * type and a DataBean with the row's content, and getItemType returns types so the adapter chooses
 * the layout from it. The constructor sets only types, and no method sets data. For example, new
 * WholeRentListEntity(0) reports item type 0 and getData returns null.
 */
package com.alribex.RealEstate.ui.home.city_village.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * One row of the city-village lists. types is also the row's view type: 0 is the loading
 * placeholder, 1 and 2 whole or joint rent, 3 rent seeking.
 */
public class WholeRentListEntity implements MultiItemEntity {
    private String id;
    private int types;
    private DataBean data;

    public WholeRentListEntity(int types) {
        this.types = types;
    }

    public String getId() {
        return id;
    }

    public int getTypes() {
        return types;
    }

    /**
     * Changing types also changes getItemType, so a row already on screen shows its new layout
     * only after the adapter is told the item changed.
     */
    public void setTypes(int types) {
        this.types = types;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Returns types unchanged, so the numbers used for types are exactly the adapter's view types,
     * and a new row kind needs its own number with a layout for it in the adapter.
     */
    @Override
    public int getItemType() {
        return types;
    }

    /**
     * DataBean carries its own id and types, separate from the outer ones; nothing here keeps them
     * equal.
     */
    public static class DataBean {
        private String id;
        private int types;
        private String status;
        private String title;
        private String style;
        private String nickname;
        private String avatar;
        private String constellation;
        private String grade;
        private String position;
        private String metro;
        private String money;
        private String room;
        private String rooms;
        private String room_style;
        private int agency_fee;
        /**
         * A single String here, unlike the list of images in WholeRentDetailEntity.
         */
        private String home_img;
        private String create_time;
        private List<String> label;

        public String getId() {
            return id;
        }

        public int getTypes() {
            return types;
        }

        public String getStatus() {
            return status;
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

        public String getPosition() {
            return position;
        }

        public String getMetro() {
            return metro;
        }

        public String getMoney() {
            return money;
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

        public int getAgency_fee() {
            return agency_fee;
        }

        public String getHome_img() {
            return home_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getLabel() {
            return label;
        }
    }
}
