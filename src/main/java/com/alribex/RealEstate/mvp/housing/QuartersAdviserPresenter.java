/*
 * Fetches quarters adviser data for a type and title. It passes the response payload to the
 * QuartersAdviserHandle view, or the throwable's message to onLoadFail. The request is composed
 * with RxHelper's scheduler transformer, and its observer is registered with the presenter's
 * RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.QuartersAdviserEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class QuartersAdviserPresenter extends BasePresenter<QuartersAdviserHandle> {
    public void quartersAdviser(String type,String title){
        // Both arguments go in as given, including null, which ArrayMap accepts as a value. The
        // capacity of 1 is only a starting size, and the map grows for the second key.
        ArrayMap<String,String> params=new ArrayMap<>(1);
        params.put("type",type);
        params.put("title",title);
        getRxManager().register(HttpFactory.getServiceClient()
                .quartersAdviser(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<QuartersAdviserEntity>>(new ObserverListener<HttpResult<QuartersAdviserEntity>>() {
            @Override
            public void onSucceed(HttpResult<QuartersAdviserEntity> data) throws Exception {
                getView().quartersAdviser(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
