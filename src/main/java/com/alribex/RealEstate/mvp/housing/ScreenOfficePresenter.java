/*
 * Fetches options through the screenOfficeBuilding service call. It hands the ScreenOfficeEntity
 * payload to the ScreenOfficeHandle view, or the failure message to onLoadFail. The observer from
 * subscribeWith is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.ScreenOfficeEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ScreenOfficePresenter extends BasePresenter<ScreenOfficeHandle> {
    public void getOption(){
        // Nothing is put into the map, so every request is identical.
        ArrayMap<String,String> params=new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient()
                .screenOfficeBuilding(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<ScreenOfficeEntity>>(new ObserverListener<HttpResult<ScreenOfficeEntity>>() {
            @Override
            public void onSucceed(HttpResult<ScreenOfficeEntity> data) throws Exception {
                getView().screenOffice(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                // Throwable.getMessage() can return null, so onLoadFail may receive null here.
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
