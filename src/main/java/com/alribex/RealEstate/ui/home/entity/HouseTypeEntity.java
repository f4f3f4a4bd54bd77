/*
 * Holds two independent lists. list holds ListBean rows of eight text values each. main_type holds
 * MainTypeBean pairs, each an int room_style with an int num. Nothing links the two lists, so num
 * is not derived from the size of list.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.util.List;

public class HouseTypeEntity {
    private List<ListBean> list;
    private List<MainTypeBean> main_type;

    public List<ListBean> getList() {
        return list;
    }

    public List<MainTypeBean> getMain_type() {
        return main_type;
    }

    public static class ListBean {
        private String img;
        private String room;
        private String measure_str;
        private String money;
        private String rebate;
        private String renovation;
        private String towards;
        private String sale_status_str;

        public String getImg() {
            return img;
        }

        public String getRoom() {
            return room;
        }

        public String getMeasure_str() {
            return measure_str;
        }

        public String getMoney() {
            return money;
        }

        public String getRebate() {
            return rebate;
        }

        public String getRenovation() {
            return renovation;
        }

        public String getTowards() {
            return towards;
        }

        public String getSale_status_str() {
            return sale_status_str;
        }
    }

    /**
     * room_style and num are ints, so absent values read 0, unlike the ListBean text fields, which
     * read null.
     */
    public static class MainTypeBean {
        private int room_style;
        private int num;

        public int getRoom_style() {
            return room_style;
        }

        public int getNum() {
            return num;
        }
    }
}
