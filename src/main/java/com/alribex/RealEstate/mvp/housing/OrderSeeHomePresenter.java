/*
 * Books a home viewing and shows the server's reply message through a SucceedStringHandle view.
 * The caller supplies the listing id and type, an auser_id, the contact's mobile and name, and the
 * chosen day and time, all sent as request fields. On success only the response message is used,
 * and failures reach onLoadFail.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class OrderSeeHomePresenter extends BasePresenter<SucceedStringHandle> {
    /**
     * Arguments are sent without validation, each under its own key, with auserId sent as
     * auser_id.
     */
    public void orderSeeHome(String id, String auserId, String type, String mobile, String name, String day,String time) {
        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id",id);
        hashMap.put("auser_id",auserId);
        hashMap.put("type",type);
        hashMap.put("mobile",mobile);
        hashMap.put("name",name);
        hashMap.put("day",day);
        hashMap.put("time",time);

        getRxManager().register(HttpFactory.getServiceClient().orderSeeHome(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
