/*
 * Looks up salesmen by nickname. getSalesman puts the nickname into a one-entry parameter map and
 * sends it through the service client's getSalesman call. On success it hands the resulting list
 * to the attached GetSalesManHandle view; on failure it reports the exception message through
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.GetSalesManEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class GetSalesmanPresenter extends BasePresenter<GetSalesManHandle> {



    public void getSalesman(String nickname) {
        Map<String, Object> params = new ArrayMap<>(1);

        params.put("nickname", nickname);

        // The subscription is handed to the RxManager from BasePresenter, and the method keeps no
        // reference of its own to the request.
        getRxManager().register(HttpFactory.getServiceClient().getSalesman(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<GetSalesManEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<GetSalesManEntity>> response) throws Exception {
                        getView().getSalesMan(response.getData());


                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
