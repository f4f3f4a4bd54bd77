/*
 * Sends a join request holding a name and a mobile number. On success it shows the server's
 * message through the SucceedStringHandle view, and the list data in the response is ignored.
 * Failures pass the exception message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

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

public class JoinUsPresenter extends BasePresenter<SucceedStringHandle> {


    public void joinUs(String name, String moble) {
        Map<String, Object> params = new ArrayMap<>(1);

        params.put("name", name);
        // The moble argument is sent under the key mobile, so the parameter name and the request
        // key differ.
        params.put("mobile", moble);

        getRxManager().register(HttpFactory.getServiceClient().joinUs(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) throws Exception {
                        getView().succeedStr(response.getMsg());


                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
