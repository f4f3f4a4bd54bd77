/*
 * Lazily builds one OkHttp disk cache in a "HttpCache" folder under the app cache directory, and
 * hands that same instance to every caller.
 */
package com.alribex.network.okhttp;

import com.sellano.common_sdk.app.BaseApp;

import java.io.File;

import okhttp3.Cache;

public class HttpCache {
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes, the size OkHttp keeps the folder under.
     */
    private static final long CACHE_SIZE = 50 * 1024 * 1024;
    private static Cache sCache;

    /**
     * okhttp 的缓存：app 缓存目录下的 HttpCache，所有 client 共用一个
     */
    public static synchronized Cache getCache() {
        if (sCache == null) {
            sCache = new Cache(new File(BaseApp.getContext().getCacheDir(), "HttpCache"), CACHE_SIZE);
        }
        return sCache;
    }
}
