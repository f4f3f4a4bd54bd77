/*
 * Fetches message counts using an empty parameter map. It passes the returned CountMsgEntity to a
 * CountMsgHandle view, or the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.CountMsgEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class CountMsgPresenter extends BasePresenter<CountMsgHandle> {


    public void countMsg() {
        ArrayMap<String, Object> map = new ArrayMap<>(1);

        // No keys are set before the request, so this code sends no parameters. The subscription
        // is registered with the presenter's Rx manager.
        getRxManager().register(HttpFactory.getServiceClient().countMsg(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<CountMsgEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<CountMsgEntity> result) throws Exception {
                        // The entity is forwarded as returned, with no null check here.
                        getView().countMsg(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
