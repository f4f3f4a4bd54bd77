/*
 * Sets the status of an item identified by type and id, sending type, status and id as parameters.
 * On success the view gets the server message together with the status string this call was given,
 * not a value read from the response. Failures go to onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class MobileHomeSetPresenter extends BasePresenter<MobileHomeSetHandle> {


    public void mobileHomeSet(String type,String status,String id) {
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("type", type);
        params.put("status", status);
        params.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient().mobileHomeSet(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response)  {

                        // status is captured from the method argument, which Java allows in the
                        // anonymous class because it is effectively final.
                        getView().mobileHomeSet(response.getMsg(),status);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
