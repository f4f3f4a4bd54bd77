/*
 * A presenter holds its view between attachView and detachView, and registers its subscriptions
 * with one RxManager that detachView empties.
 */
package com.sellano.common_sdk.base;

/**
 * presenter 基类：持有 view，并通过 RxManager 管理请求
 */
public class BasePresenter<V extends BaseView> {
    private V mView;
    private final RxManager mRxManager = new RxManager();

    public void attachView(V view) {
        mView = view;
    }

    /**
     * 解绑 view，并取消还未返回的请求
     */
    public void detachView() {
        mRxManager.unSubscribe();
        // After this, getView returns null, so callers must check it.
        mView = null;
    }

    public V getView() {
        return mView;
    }

    public RxManager getRxManager() {
        return mRxManager;
    }
}
