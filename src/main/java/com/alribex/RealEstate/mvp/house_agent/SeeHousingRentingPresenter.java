/*
 * Fetches a rental listing's details by id and shows them through
 * SeeHousingSecondHandle.seeHousingSecond, so one view implementing that interface can display
 * rental, second-hand and office listings alike.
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
public class SeeHousingRentingPresenter extends BasePresenter<SeeHousingSecondHandle> {

    public void seeHousingRenting(String id) {
        ArrayMap params = new ArrayMap<>(2);
        // The id is the only request parameter; the capacity of 2 is just an initial size for the
        // map.
        params.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient().seeHousingRenting(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ReleaseEntity>>(new ObserverListener<HttpResult<ReleaseEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseEntity> result) throws Exception {
                        getView().seeHousingSecond(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The view gets only the message text, which is null when the exception
                        // carries none.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
