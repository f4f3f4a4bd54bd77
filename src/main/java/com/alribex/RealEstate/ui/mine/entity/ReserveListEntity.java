/*
 * One day's group of reservations: a time label, a total held as a string, and entries with name,
 * sex text, mobile and creation time.
 */
package com.alribex.RealEstate.ui.mine.entity;

import java.util.List;

public class ReserveListEntity {
    private String time;
    /**
     * total is text, so any arithmetic on it needs parsing by the caller.
     */
    private String total;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String username;
        private String sex_str;
        private String mobile;
        private String create_time;

        public String getUsername() {
            return username;
        }

        public String getSex_str() {
            return sex_str;
        }

        public String getMobile() {
            return mobile;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
