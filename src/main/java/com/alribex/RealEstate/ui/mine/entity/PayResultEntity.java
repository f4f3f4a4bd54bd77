/*
 * Gson maps each field from the JSON key of the same name.
 */
package com.alribex.RealEstate.ui.mine.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters from orderPay: the WeChat request fields, or key, the Alipay order string.
 */
public class PayResultEntity {
    /**
     * All values are strings, timestamp included, and none has a setter.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;
    private String key;

    @SerializedName("package")
    private String packageX;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getKey() {
        return key;
    }

    public String getPackageX() {
        return packageX;
    }
}
