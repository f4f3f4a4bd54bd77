/*
 * Requests a ServiceChargeEntity for an id and type and hands it to the bound ServiceChangeHandle,
 * whose callback is named serviceChange while the request and entity use "charge". serviceCharge
 * builds the two-key map, sends it through the service client and registers the subscription with
 * the Rx manager. Failures go to onLoadFail with the throwable's message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.ServiceChargeEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ServiceChargePresenter extends BasePresenter<ServiceChangeHandle> {
    public void serviceCharge(String id, String type) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // id and type go in unchanged with no checking; a null argument is stored as a null value,
        // since ArrayMap allows them.
        map.put("id", id);
        map.put("type", type);

        getRxManager().register(HttpFactory.getServiceClient().serviceCharge(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ServiceChargeEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ServiceChargeEntity> serviceChargeEntityHttpResult) throws Exception {
                        getView().serviceChange(serviceChargeEntityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
