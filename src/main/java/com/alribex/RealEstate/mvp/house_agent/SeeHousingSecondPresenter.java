/*
 * Requests a second-hand listing by id and forwards the ReleaseEntity to the view's
 * seeHousingSecond callback; errors go to onLoadFail with the exception message. Nothing is
 * returned, so the view hears of the result only through these callbacks.
 */
package com.alribex.RealEstate.mvp.house_agent;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 查看房源
 */
public class SeeHousingSecondPresenter extends BasePresenter<SeeHousingSecondHandle> {

    public void seeHousingSecond(String id) {
        ArrayMap params = new ArrayMap<>(2);
        params.put("id", id);
        // The office and renting presenters differ from this one only in the endpoint they call.
        getRxManager().register(HttpFactory.getServiceClient().seeHousingSecond(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ReleaseEntity>>(new ObserverListener<HttpResult<ReleaseEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseEntity> result) throws Exception {
                        getView().seeHousingSecond(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
