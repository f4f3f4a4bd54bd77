/*
 * Fetches carousel entries for one type and hands them to the attached CarouselListHandle. The
 * request is built from a one-entry parameter map, passed through RxHelper's scheduler transformer
 * and wrapped in a TransformObserver, and the subscription is registered with the presenter's Rx
 * manager.
 */
package com.alribex.RealEstate.mvp.carouse;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.CarouselEntity;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class CarouselListPresenter extends BasePresenter<CarouselListHandle> {
    public void carouselList(String type) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("type", type);
        getRxManager().register(HttpFactory.getServiceClient().carouselList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<CarouselEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CarouselEntity>> data) throws Exception {
                        // Only the payload is passed on; the rest of the HttpResult envelope is
                        // dropped.
                        getView().carouselList(data.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // getMessage() can be null for a throwable created without a message.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
