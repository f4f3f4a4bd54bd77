/*
 * Pending-message data for a chat: a mobile flag and number, the listing the chat concerns and the
 * messages themselves. Nothing here sets a value; each field is read through its getter.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

import java.util.List;

public class UnreadMsgListEntity {
    /**
     * A string flag, not a boolean, so checks must compare against the exact string sent.
     */
    private String is_mobile;
    private String mobile;
    private HouseBean house;
    private List<UnreadMsgEntity> list;

    public String getIs_mobile() {
        return is_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public HouseBean getHouse() {
        return house;
    }

    public List<UnreadMsgEntity> getList() {
        return list;
    }

    /**
     * The listing attached to the chat. Every attribute, including room counts, measure and
     * prices, is a string. Any arithmetic or sorting must parse it first and cope with null or
     * non-numeric text.
     */
    public static class HouseBean {
        private String id;
        private String type;
        private String q_name;
        private String area_name;
        private String room;
        private String room_separate;
        private String measure;
        /**
         * money, money_company and total_price are independent strings; nothing here relates them,
         * so choosing and formatting them is left to the caller.
         */
        private String money;
        private String money_company;
        private String total_price;
        private String orientation;
        private String renovation;
        private String characteristic;
        private String station;
        private String users;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getQ_name() {
            return q_name;
        }

        public String getArea_name() {
            return area_name;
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

        public String getMoney() {
            return money;
        }

        public String getMoney_company() {
            return money_company;
        }

        public String getTotal_price() {
            return total_price;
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

        public String getStation() {
            return station;
        }

        public String getUsers() {
            return users;
        }
    }
}
