/*
 * Loads one page of salesman homepage entries for an id, starting at the given position. The
 * SalesManHomeListEntity list goes to the SalesManHomeListHandle view. Errors go to onLoadFail
 * with the throwable's message. The observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.SalesManHomeListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class SalesmanHomeListPresenter extends BasePresenter<SalesManHomeListHandle> {
    public void salesmanHomepageList(String id,String start){
        ArrayMap<String,String> params=new ArrayMap<>(2);
        params.put("id",id);
        // Unlike the renting and reservation list requests, no limit parameter is added; only id
        // and start are sent.
        params.put("start",start);
        getRxManager().register(HttpFactory.getServiceClient()
                .salesmanHomepageList(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<List<SalesManHomeListEntity>>>(new ObserverListener<HttpResult<List<SalesManHomeListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<SalesManHomeListEntity>> data) throws Exception {
                // The list from getData() is passed on as is, with no null or empty check.
                getView().salesManHomeList(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
