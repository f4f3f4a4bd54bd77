package com.alribex.RealEstate.network;

/**
 * 请求结果回调，由 TransformObserver 在主线程调用
 */
public interface ObserverListener<T> {
    void onSucceed(T result) throws Exception;

    /**
     * throwable.getMessage() 为服务器的 msg 或网络错误提示
     */
    void onFail(Throwable throwable);
}
