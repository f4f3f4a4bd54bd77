/*
 * Fetches one Integer count from the service client's sessionListNum endpoint and gives it to a
 * SessionListNumHandle view. The request is composed with RxHelper.rxSchedulerHelper(), subscribed
 * through a TransformObserver and registered with the presenter's RxManager, so the listener below
 * decides what the view sees.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

/**
 * @ClassName SessionListNumPresenter
 */
public class SessionListNumPresenter extends BasePresenter<SessionListNumHandle> {

    /**
     * Sends an empty map, and every call starts a separate request, so repeated calls can each
     * deliver a count.
     */
    public void sessionListNum(){
        Map<String, Object> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().sessionListNum(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<Integer>>() {
            @Override
            public void onSucceed(HttpResult<Integer> result) throws Exception {
                // getData() can be null, so an absent count reaches the view as zero.
                getView().sessionListNum(result.getData() == null ? 0 : result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                // Only the message text reaches the view, and Throwable.getMessage() may be null.
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
