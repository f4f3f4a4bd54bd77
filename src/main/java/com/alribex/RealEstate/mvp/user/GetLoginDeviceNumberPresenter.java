/*
 * Requests the login device count and passes the LoginDeviceNumberEntity to a
 * LoginDeviceNumberHandle view. GetLoginDeviceNumber sends an empty map to getLoginDeviceNumber on
 * the service client, applies RxHelper's scheduler transformer and subscribes a TransformObserver.
 * Failures reach onLoadFail as the throwable's message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.LoginDeviceNumberEntity;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 登入设备数量
 */
public class GetLoginDeviceNumberPresenter extends BasePresenter<LoginDeviceNumberHandle> {
    public void GetLoginDeviceNumber() {
        // No parameters are added, so the map is sent empty, and its capacity of 1 is only an
        // initial size.
        ArrayMap<String, Object> map = new ArrayMap<>(1);

        getRxManager().register(HttpFactory.getServiceClient().getLoginDeviceNumber(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<LoginDeviceNumberEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<LoginDeviceNumberEntity> result) throws Exception {
                        getView().getLoginDeviceNumber(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
