/*
 * Holds an access_token string and an openid string, exposed through getters only.
 */
package com.alribex.RealEstate.ui.start.entity;

public class WeBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
