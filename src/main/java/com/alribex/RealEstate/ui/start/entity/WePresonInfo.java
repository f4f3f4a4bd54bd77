/*
 * Holds openid, nickname, headimgurl and unionid as strings behind getters only; none of them has
 * a setter or constructor here.
 */
package com.alribex.RealEstate.ui.start.entity;

public class WePresonInfo {
    private String openid;
    private String nickname;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
