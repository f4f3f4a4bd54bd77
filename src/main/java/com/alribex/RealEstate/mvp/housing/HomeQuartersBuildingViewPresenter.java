/*
 * Loads one record by id from the homeQuartersBuildingView endpoint and gives the
 * QuartersViewEntity to a QuartersViewHandle view's getQuartersView. It matches
 * HomeQuartersViewPresenter, down to the method name homeQuartersView, and differs only in the
 * endpoint, so one view can be fed by either.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.QuartersViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class HomeQuartersBuildingViewPresenter extends BasePresenter<QuartersViewHandle> {

    public void homeQuartersView(String id) {
        ArrayMap params = new ArrayMap<>(2);
        params.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient().homeQuartersBuildingView(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<QuartersViewEntity>>(new ObserverListener<HttpResult<QuartersViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<QuartersViewEntity> result) throws Exception {
                        getView().getQuartersView(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures call onLoadFail with the exception message, which may be null.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
