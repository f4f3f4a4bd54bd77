/*
 * Fetches one renting record by id. It passes the response payload to the RentingViewHandle view,
 * or the failure message to onLoadFail. The call is composed with RxHelper's scheduler
 * transformer, and its observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.RentingViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class RentingViewPresenter extends BasePresenter<RentingViewHandle> {
    public void rentingView(String id){
        ArrayMap<String,String> params=new ArrayMap<>(2);
        // The id is the only parameter. A null id is stored as a null map value rather than
        // rejected.
        params.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .rentingView(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<RentingViewEntity>>(new ObserverListener<HttpResult<RentingViewEntity>>() {
            @Override
            public void onSucceed(HttpResult<RentingViewEntity> data) throws Exception {
                getView().getRentingView(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
