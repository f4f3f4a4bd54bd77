/*
 * Names the RxJava io scheduler as the shared thread pool for network calls.
 */
package com.alribex.network;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class RetrofitSchedulers {
    /**
     * 网络请求所在的线程
     */
    public static final Scheduler NETWORKING = Schedulers.io();
}
