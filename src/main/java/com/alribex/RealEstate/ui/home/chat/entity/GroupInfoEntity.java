/*
 * Group chat details: a remark text and the member list. Nothing in these classes sets a value;
 * they only expose getters for fields filled from outside.
 */
package com.alribex.RealEstate.ui.home.chat.entity;

import java.util.List;

public class GroupInfoEntity {
    private String remark;
    private List<ListBean> list;

    public String getRemark() {
        return remark;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One group member: user id, nickname, avatar and an auth string.
     */
    public static class ListBean {
        private String user_id;
        private String nickname;
        private String avatar;
        private String auth;

        public String getUser_id() {
            return user_id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAuth() {
            return auth;
        }
    }
}
