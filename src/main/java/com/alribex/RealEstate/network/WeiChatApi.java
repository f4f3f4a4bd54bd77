/*
 * Two GET calls resolved against WECHAT_URI through HttpFactory. Each map entry becomes a query
 * parameter, and each response body is returned as a String.
 */
package com.alribex.RealEstate.network;

import android.util.ArrayMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 微信授权登录接口，返回原始 json
 */
public interface WeiChatApi {
    @GET("sns/oauth2/access_token")
    Observable<String> accessToken(@QueryMap ArrayMap<String, String> map);

    @GET("sns/userinfo")
    Observable<String> getWePresonInfo(@QueryMap ArrayMap<String, String> map);
}
