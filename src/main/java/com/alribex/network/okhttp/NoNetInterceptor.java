/*
 * Serves cached responses when NetworkUtils reports no network. Offline, the request is rebuilt
 * with FORCE_CACHE and without User-Agent, and the response's caching headers are replaced.
 * Online, the request passes through unchanged.
 */
package com.alribex.network.okhttp;

import com.sellano.common_sdk.utils.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NoNetInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if(!NetworkUtils.isAvailable()) {
            //连接断开时，使用缓存策略
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .removeHeader("User-Agent").build();
            // With FORCE_CACHE, OkHttp answers with a 504 when nothing suitable is cached instead
            // of going to the network.
            Response originalResponse = chain.proceed(request);

            // 60 * 60 * 24 * 28 = 2,419,200 seconds, that is 28 days of allowed staleness.
            int maxStale = 60 * 60 * 24 * 28; // 4周的有效时间
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        } else {
            return chain.proceed(request);
        }
    }
}
