/*
 * Loads one record by id from the homeQuartersView endpoint and gives the QuartersViewEntity to a
 * QuartersViewHandle view, with failures sent to onLoadFail.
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

public class HomeQuartersViewPresenter extends BasePresenter<QuartersViewHandle> {

    public void homeQuartersView(String id) {
        ArrayMap params = new ArrayMap<>(2);
        params.put("id", id);
        // HomeQuartersBuildingViewPresenter runs this same flow against homeQuartersBuildingView;
        // the view callbacks are identical.
        getRxManager().register(HttpFactory.getServiceClient().homeQuartersView(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<QuartersViewEntity>>(new ObserverListener<HttpResult<QuartersViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<QuartersViewEntity> result) throws Exception {
                        // Only the data part of the reply is passed on; its message is not.
                        getView().getQuartersView(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
