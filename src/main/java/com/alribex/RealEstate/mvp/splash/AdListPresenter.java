/*
 * Loads the ad list as a single string and hands it to a SucceedStringHandle view. adList sends an
 * empty parameter map to adList on the service client, applies RxHelper's scheduler transformer
 * and subscribes a TransformObserver. The listener passes the result's data string to succeedStr,
 * or the failure message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.splash;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

public class AdListPresenter extends BasePresenter<SucceedStringHandle> {




    public void adList(){
        Observable<HttpResult<String>> adObservable = HttpFactory.getServiceClient().adList(new ArrayMap<>());

        getRxManager().register(adObservable.compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<String>>() {
            @Override
            public void onSucceed(HttpResult<String> result) throws Exception {
                getView().succeedStr(result.getData());
            }

            @Override
            public void onFail(Throwable throwable) {
                getView().onLoadFail(throwable.getMessage());
            }
        })));
    }

}
