/*
 * Holds an int count, an int is_straight_talk and a list of name and money text pairs. count is
 * stored apart from the list, so it need not equal the list's size.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.util.List;

public class UserHomeOfferListEntity {
    private int count;
    private int is_straight_talk;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public int getIs_straight_talk() {
        return is_straight_talk;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String money;

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }
    }
}
