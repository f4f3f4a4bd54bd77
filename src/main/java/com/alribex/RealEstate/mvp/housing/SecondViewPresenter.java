/*
 * Looks up one record's details by id and delivers the SecondViewEntity to the bound
 * SecondViewHandle. secondView sends a one-entry map through the service client and registers the
 * subscription with the presenter's Rx manager. On success it calls getSecondView, and on failure
 * it calls onLoadFail, which the handle inherits through BaseView.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.SecondViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class SecondViewPresenter extends BasePresenter<SecondViewHandle> {
    public void secondView(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("id", id);

        getRxManager().register(HttpFactory.getServiceClient().secondView(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<SecondViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<SecondViewEntity> httpResult) throws Exception {
                        // The view receives only getData(); the result's message is not forwarded.
                        getView().getSecondView(httpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Throwable.getMessage() can return null, so onLoadFail may receive a null
                        // message.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
