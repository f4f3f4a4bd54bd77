/*
 * Loads consultant details from the server and hands them to a ConsultantHandle view, reporting
 * failures through onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.ConsultantEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 顾问
 */
public class ConsultantPresenter extends BasePresenter<ConsultantHandle> {

    public void consultant() {
        // The request map stays empty, so the call adds no parameters of its own.
        ArrayMap params = new ArrayMap<>();
        getRxManager()
                .register(HttpFactory.getServiceClient().consultant(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ConsultantEntity>>(new ObserverListener<HttpResult<ConsultantEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ConsultantEntity> result) throws Exception {
                        // Only the data part of the HttpResult reaches the view; its message is
                        // dropped here.
                        getView().consultant(result.getData());
                    }
                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
