/*
 * Builds Retrofit service proxies for a given base URL. Each createApi call makes a new OkHttp
 * client and Retrofit instance, with the header interceptor, a shared logging interceptor, an HTTP
 * cache, 60-second timeouts and no system proxy.
 */
package com.alribex.network;

import android.util.Log;

import com.alribex.network.okhttp.CacheInterceptor;
import com.alribex.network.okhttp.HttpCache;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitCreateHelper {
    private static final int TIMEOUT_READ = 60;//读取超时
    private static final int TIMEOUT_CONNECTION = 60;//连接超时

    private static CacheInterceptor CACHEINTERCEPTOR = new CacheInterceptor();//网络拦截器，用来处理网络拦截
    private static final HttpLoggingInterceptor LOGGING_INTERCEPTOR = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.i("RetrofitLog", "retrofitBack = " + message);
                }
            });// 日志拦截器，用来打印网络请求日志

    public static okhttp3.OkHttpClient createOkHttpClient() {
        // The header interceptor is added before logging, so the logged request already shows lang
        // and token.
        return new okhttp3.OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(LOGGING_INTERCEPTOR.setLevel(Log.isLoggable("RetrofitLog", Log.VERBOSE)
                        ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))//日志拦截器
                .addNetworkInterceptor(LOGGING_INTERCEPTOR)
                .cache(HttpCache.getCache())//缓存设置
                .connectTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)//连接超时
                .readTimeout(TIMEOUT_READ, TimeUnit.SECONDS)//读取超时
                .writeTimeout(TIMEOUT_CONNECTION, TimeUnit.SECONDS)//写入超时
                .retryOnConnectionFailure(true)//v3连接失败重试
                .proxy(Proxy.NO_PROXY)
                .build();
    }

    /**
     * Converter factories are consulted in the order added: scalars first for String and primitive
     * types, then ResponseConvertFactory, with plain Gson last. Calls returned as Rx types
     * subscribe on RetrofitSchedulers.NETWORKING.
     */
    public synchronized static <T> T createApi(Class<T> clazz, String host) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(createOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(ResponseConvertFactory.create())//自定义的任意类可以来接收返回数据
                .addConverterFactory(GsonConverterFactory.create())//字符串与对象转换
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(RetrofitSchedulers.NETWORKING))
                .build();
        return retrofit.create(clazz);
    }
}
