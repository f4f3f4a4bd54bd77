/*
 * Acts as a DisposableObserver so presenters can register it for disposal. onComplete does nothing
 * because each response arrives through onNext.
 */
package com.alribex.RealEstate.network;

import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.network.HandleErrorHelper;
import com.alribex.network.RequestCodeException;

import io.reactivex.observers.DisposableObserver;

/**
 * 把请求结果转给 ObserverListener；失败时把异常转换成可显示的提示
 */
public class TransformObserver<T> extends DisposableObserver<T> {
    private final ObserverListener<T> mListener;

    public TransformObserver(ObserverListener<T> listener) {
        mListener = listener;
    }

    @Override
    public void onNext(T t) {
        try {
            // An exception thrown inside onSucceed is logged and then reported through onFail, the
            // same way a request error is.
            mListener.onSucceed(t);
        } catch (Exception e) {
            LogUtil.e("onSucceed: " + e);
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        // RequestCodeException 的 message 就是服务器的 msg，直接交出（调用方会取它的 data）
        mListener.onFail(e instanceof RequestCodeException ? e : new Throwable(HandleErrorHelper.handleException(e), e));
    }

    @Override
    public void onComplete() {
    }
}
