/*
 * Sends a logout request with an empty parameter map. On success it calls the SucceedHandle view's
 * succeed method without reading the response; failures pass the exception message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class LogoutPresenter extends BasePresenter<SucceedHandle> {

    public void logout() {
        Map<String, Object> params = new ArrayMap<>();

        getRxManager().register(HttpFactory.getServiceClient().logout(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) {
                            // Neither the message nor the data of the response is used, so any
                            // successful response counts as a completed logout.
                            getView().succeed();

                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
