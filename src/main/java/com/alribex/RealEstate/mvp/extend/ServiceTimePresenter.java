/*
 * Fetches a service time string from the server and passes it to a ServiceTimeHandle view.
 * serviceTime sends an empty parameter map through the service client's serviceTime call and
 * registers the subscription with the RxManager. Success forwards the response's data string, and
 * failure forwards the exception message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ServiceTimePresenter extends BasePresenter<ServiceTimeHandle> {
    public void serviceTime() {
        // No parameters are sent, and the empty map only fills the service call's argument.
        ArrayMap arrayMap = new ArrayMap();
        getRxManager().register(HttpFactory.getServiceClient().serviceTime(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<String>>(
                        new ObserverListener<HttpResult<String>>() {
                            @Override
                            public void onSucceed(HttpResult<String> data)
                                    throws Exception {
                                // The time string is forwarded unparsed, so its format is whatever
                                // the server sends.
                                getView().serviceTime(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
