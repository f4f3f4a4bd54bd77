/*
 * Loads a page of reservation records from the given start position. It hands the
 * ReserveListEntity list to the ReserveListHandle view, and failures go to onLoadFail with the
 * throwable's message. The observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.ReserveListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class ReserveListPresenter extends BasePresenter<ReserveListHandle> {
    public void reserveList(String start){
        ArrayMap<String ,String> params=new ArrayMap<>(1);
        params.put("start",start);
        // The page size is fixed at ten, the same as the renting list request; only start varies
        // between calls.
        params.put("limit","10");
        getRxManager().register(HttpFactory.getServiceClient()
                .reserveList(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<List<ReserveListEntity>>>(new ObserverListener<HttpResult<List<ReserveListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<ReserveListEntity>> data) throws Exception {
                // getData() is passed through unchanged, so a null list reaches the view as null.
                getView().reserveList(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }

}
