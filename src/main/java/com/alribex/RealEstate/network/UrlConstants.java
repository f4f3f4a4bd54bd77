/*
 * Every value is fixed when the class loads, so setting api.uri or wechat.api afterwards has no
 * effect.
 */
package com.alribex.RealEstate.network;

/**
 * 服务器地址。接口地址取系统属性 api.uri，默认本机
 */
public class UrlConstants {
    public static final String API_URI = System.getProperty("api.uri", "http://127.0.0.1:8360/");
    /**
     * 微信授权接口地址，取系统属性 wechat.api，默认同 API_URI
     */
    public static final String WECHAT_URI = System.getProperty("wechat.api", API_URI);
    /**
     * 协议网页，后接协议 id
     */
    public static final String AGREEMENT_URL = API_URI + "h5/agreement?id=";
    /**
     * 委托书网页，后接 key
     */
    public static final String ENTRUST_URL = API_URI + "h5/entrust?key=";
    /**
     * 系统通知网页，后接通知 id
     */
    public static final String NOTICE_URL = API_URI + "h5/notice?id=";
    /**
     * 邀请好友小程序页面，后接邀请人 id
     */
    public static final String SMALL_SHARE_URL = "pagesMine/pages/invite/index?id=";
    /**
     * 图片水印参数，接在图片地址后
     */
    public static final String watermark = "?watermark=1";
}
