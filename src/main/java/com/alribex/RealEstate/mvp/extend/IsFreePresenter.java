/*
 * Asks the server's isFree endpoint for a status string and hands it to an IsFreeHandle view. An
 * empty map is sent through the service client, and the subscription is registered with the
 * RxManager. Success passes the data field to the view, and failure passes the exception message
 * to onLoadFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class IsFreePresenter extends BasePresenter<IsFreeHandle> {
    public void isFree() {
        // No parameters are sent, and the empty map only fills the call's argument.
        ArrayMap arrayMap = new ArrayMap();
        getRxManager().register(HttpFactory.getServiceClient().isFree(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<String>>(
                        new ObserverListener<HttpResult<String>>() {
                            @Override
                            public void onSucceed(HttpResult<String> data)
                                    throws Exception {
                                // The string is passed on without parsing, so the view must
                                // interpret its values.
                                getView().isFree(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
