/*
 * Fetches the salesman homepage record for an id. It delivers the SalesManHomeEntity payload to
 * the SalesManHomeHandle view, or the error message to onLoadFail. The request goes through
 * RxHelper's scheduler transformer, and its observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class SalesManHomePresenter extends BasePresenter<SalesManHomeHandle> {
    public void salesmanHomepage(String id){
        ArrayMap<String,String> params=new ArrayMap<>(2);
        // The id is the only key sent. It is not checked, so a null id travels as a null value.
        params.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .salesmanHomepage(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<SalesManHomeEntity>>(new ObserverListener<HttpResult<SalesManHomeEntity>>() {
            @Override
            public void onSucceed(HttpResult<SalesManHomeEntity> data) throws Exception {
                getView().salesManHome(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
