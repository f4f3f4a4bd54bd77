/*
 * Fetches the housing demand and hands it to a GetHousingDemandHandle view. getHousingDemand sends
 * an empty map to getHousingDemand on the service client, applies RxHelper's scheduler transformer
 * and subscribes a TransformObserver registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.GetHousingDemandBean;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 获取需求
 */
public class GetHousingDemandPresenter extends BasePresenter<GetHousingDemandHandle> {
    public void getHousingDemand() {
        // The map stays empty. Its capacity of 1 only pre-sizes it, and the request carries no
        // parameters of its own.
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().getHousingDemand(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<GetHousingDemandBean>>() {
                    @Override
                    public void onSucceed(HttpResult<GetHousingDemandBean> result) throws Exception {
                        getView().getHousingDemand(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
