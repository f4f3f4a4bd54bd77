/*
 * Holds a set of text values, an int num and a quarters list of id and name pairs. see_home and
 * create_time are text while num is an int, so only num reads 0 when absent.
 */
package com.alribex.RealEstate.ui.home.entity;

import java.util.List;

public class SalesManHomeEntity {
    private String id;
    private String nickname;
    private String avatar;
    private String brief_introduction;
    private String practice;
    private String create_time;
    private String see_home;
    private int num;
    private List<QuartersBean> quarters;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBrief_introduction() {
        return brief_introduction;
    }

    public String getPractice() {
        return practice;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getSee_home() {
        return see_home;
    }

    public int getNum() {
        return num;
    }

    public List<QuartersBean> getQuarters() {
        return quarters;
    }

    /**
     * Each QuartersBean is an id and name pair, both text. getQuarters returns the stored list
     * itself, which is null when absent.
     */
    public static class QuartersBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
