/*
 * Sends a talk-status update made of a type, an id and an "is" flag, and reports the outcome to an
 * IsTalkHandle view. On success, the view's isTalk receives both the response's data string and
 * its message. On failure, onLoadFail receives the exception message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class IsTalkToMePresenter extends BasePresenter<IsTalkHandle> {
    public void isTalkToMe(String type, String id, String is) {

        Map<String, String> hashMap = new ArrayMap<>(1);
        hashMap.put("type", type);
        hashMap.put("id", id);
        hashMap.put("is", is);


        getRxManager().register(HttpFactory.getServiceClient().isTalkToMe(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> stringHttpResult) throws Exception {
                        // Both fields of the result are forwarded, data first and message second,
                        // which matches the isTalk(id, msg) parameter order.
                        getView().isTalk(stringHttpResult.getData(),stringHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));


    }
}
