/*
 * Sends an account cancellation request and reports the result message to a CancelAccountHandle
 * view. cancellationSet calls the service client with an empty map, applies RxHelper's scheduler
 * transformer and subscribes a TransformObserver.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class CancelAccountPresenter extends BasePresenter<CancelAccountHandle> {

    public void cancellationSet(){

        getRxManager().register(HttpFactory.getServiceClient().cancellationSet(new ArrayMap<>())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) {
                        // The response data list is ignored, and only the message text from the
                        // HttpResult reaches the view.
                        getView().cancelAccount(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
