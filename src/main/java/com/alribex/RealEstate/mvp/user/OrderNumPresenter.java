/*
 * Requests the orderNum data with an empty parameter map. It passes the response's OrderNumEntity
 * to the OrderNumHandle view; on failure the exception message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.OrderNumEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class OrderNumPresenter extends BasePresenter<OrderNumHandle> {

    public void orderNum() {
        Map<String, Object> params = new ArrayMap<>();

        // The subscription is handed to the RxManager from BasePresenter, and the method keeps no
        // reference of its own to the request.
        getRxManager().register(HttpFactory.getServiceClient().orderNum(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<OrderNumEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<OrderNumEntity> response) throws Exception {
                        // The entity is forwarded unchanged.
                        getView().orderNum(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
