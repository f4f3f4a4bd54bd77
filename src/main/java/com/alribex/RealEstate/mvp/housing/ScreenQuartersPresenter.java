/*
 * Fetches options through the screenQuarters service call. It passes the ScreenQuartersEntity
 * payload to the ScreenQuartersHandle view, or the error message to onLoadFail. The request is
 * composed with RxHelper's scheduler transformer, and its observer is registered with the
 * presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.ScreenQuartersEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ScreenQuartersPresenter extends BasePresenter<ScreenQuartersHandle> {
    public void getOption(){
        // The map is sent empty, so the request never varies between calls.
        ArrayMap<String,String> params=new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient()
                .screenQuarters(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<ScreenQuartersEntity>>(new ObserverListener<HttpResult<ScreenQuartersEntity>>() {
            @Override
            public void onSucceed(HttpResult<ScreenQuartersEntity> data) throws Exception {
                // The payload from getData() goes to the view without a null check.
                getView().screenQuarters(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
