/*
 * Asks the service to take a listing down, identified by type and type_id, and reports the outcome
 * to a SucceedStringHandle view. On success only the response message is passed on; the
 * List<String> data in the response is never read.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class DirectRentOffPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * 小区直租下架
     *
     */
    public void directRentOff(String type,String type_id) {
        // Both arguments are forwarded as given. The capacity of 1 is only an initial size, and
        // the map grows to hold both keys.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put("type", type);
        map.put("type_id", type_id);
        getRxManager().register(HttpFactory.getServiceClient()
                .directRentOff(map)
                .compose(RxHelper.<HttpResult<List<String>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<String>>>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // getMsg() is the only part of the response that reaches the view.
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // e.getMessage() can be null for exceptions created without a message.
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }


}
