/*
 * Requests the app-update record with an empty parameter map and hands the result to a
 * VersionHandle view. The returned data object goes to version(), and any failure's message goes
 * to onLoadFail().
 */
package com.alribex.RealEstate.mvp.version;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.AppNewBean;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class VersionPresenter extends BasePresenter<VersionHandle> {


    public void version() {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The subscription is registered with the presenter's Rx manager, and the view hears back
        // only through the two listener callbacks below.
        getRxManager().register(HttpFactory.getServiceClient().getAppNew(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<AppNewBean>>() {
                    @Override
                    public void onSucceed(HttpResult<AppNewBean> result) {
                        getView().version(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
