/*
 * Response holder whose list contains ListBean entries, each with an id and a shortname; getList
 * returns null when list was never set.
 */
package com.alribex.RealEstate.entity;

import java.util.List;

public class CityBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String shortname;

        public String getId() {
            return id;
        }

        public String getShortname() {
            return shortname;
        }
    }
}
