/*
 * Adds a lang and a token header to each request from values stored in MMKV: the language "zh",
 * also the default when unset, maps to zh-cn, any other value to en-us, and a missing token is
 * sent as an empty string.
 */
package com.alribex.network;

import com.tencent.mmkv.MMKV;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        String language = "";
        if(MMKV.defaultMMKV().getString("language","zh").equals("zh")){
            language = "zh-cn";
        }else {
            language = "en-us";
        }
        Request request = chain.request().newBuilder()
                .addHeader("lang", language)
                .addHeader("token", MMKV.defaultMMKV().getString("token",""))
                .build();
        return chain.proceed(request);
    }
}
