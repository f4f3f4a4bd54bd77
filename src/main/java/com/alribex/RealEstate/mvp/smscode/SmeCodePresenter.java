/*
 * Requests a verification code for a mobile number and reports the outcome to an SmsCodeHandle
 * view. sendSmsCode builds a one-entry parameter map, calls sendCode on the shared service client,
 * applies RxHelper's scheduler transformer, and subscribes a TransformObserver whose listener
 * forwards either the returned string list or the failure message.
 */
package com.alribex.RealEstate.mvp.smscode;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public class SmeCodePresenter extends BasePresenter<SmsCodeHandle> {

    public void sendSmsCode(String mobile){
        ArrayMap<String,Object> map = new ArrayMap<>(1);
        map.put("mobile",mobile);
        Observable<HttpResult<List<String>>> observable = HttpFactory.getServiceClient().sendCode(map);
        // subscribeWith returns the TransformObserver itself, and that observer is what the
        // presenter's RxManager registers.
        getRxManager().register(observable.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        getView().sendSucceed(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
