/*
 * Checks a mobile number and code pair with the server and notifies a SucceedHandle view.
 * validateCode puts both values in a map, calls validateCode on the service client, applies
 * RxHelper's scheduler transformer and subscribes through TransformObserver. Success calls
 * succeed() with no data, and failure passes the throwable's message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.smscode;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public class ValidateCodePresenter extends BasePresenter<SucceedHandle> {

    public void validateCode(String mobile,String code){
        // The capacity of 1 is only a starting size, and ArrayMap grows to hold both entries.
        ArrayMap<String,Object> map = new ArrayMap<>(1);
        map.put("mobile",mobile);
        map.put("code",code);
        Observable<HttpResult<List<String>>> observable = HttpFactory.getServiceClient().validateCode(map);
        getRxManager().register(observable.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
