package com.fenretra.im_lib.http;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * The library's HTTP client; requests carry the tag of the screen that made them.
 */
public class HttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * 取消该页面的请求
     */
    public static void cancel(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
