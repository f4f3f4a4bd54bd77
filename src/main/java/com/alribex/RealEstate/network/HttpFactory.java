/*
 * Lazily builds and caches one Retrofit client per API: HheApi on UrlConstants.API_URI and
 * WeiChatApi on WECHAT_URI. Both getters are synchronized, so concurrent first calls still create
 * a single instance.
 */
package com.alribex.RealEstate.network;

import com.alribex.network.RetrofitCreateHelper;

public class HttpFactory {
    private static HheApi sServiceClient;
    private static WeiChatApi sWeiChatClient;

    public static synchronized HheApi getServiceClient() {
        if (sServiceClient == null) {
            sServiceClient = RetrofitCreateHelper.createApi(HheApi.class, UrlConstants.API_URI);
        }
        return sServiceClient;
    }

    public static synchronized WeiChatApi getWeiChatClient() {
        if (sWeiChatClient == null) {
            sWeiChatClient = RetrofitCreateHelper.createApi(WeiChatApi.class, UrlConstants.WECHAT_URI);
        }
        return sWeiChatClient;
    }
}
