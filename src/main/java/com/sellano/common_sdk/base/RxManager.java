/*
 * Collects disposables in one CompositeDisposable so they can all be disposed together.
 */
package com.sellano.common_sdk.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 管理 presenter 的订阅，解绑时统一取消
 */
public class RxManager {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public void register(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    public void unSubscribe() {
        // clear disposes them but keeps the container usable, so register still works after
        // unSubscribe.
        mCompositeDisposable.clear();
    }
}
