/*
 * Loads the prompt time record from the server and hands it to a PromptTimeHandle view. promptTime
 * sends an empty map through the service client and registers the subscription with the RxManager.
 * It then passes either the PromptTimeEntity from the response data or the failure message to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.PromptTimeEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class PromptTimePresenter extends BasePresenter<PromptTimeHandle> {

    public void promptTime(){
        // Capacity 1 is only a starting size, and nothing is put into the map.
        ArrayMap arrayMap = new ArrayMap(1);
        getRxManager().register(HttpFactory.getServiceClient().promptTime(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<PromptTimeEntity>>(
                        new ObserverListener<HttpResult<PromptTimeEntity>>() {
                            @Override
                            public void onSucceed(HttpResult<PromptTimeEntity> data)
                                    throws Exception {
                               // The view receives the data field as is, and the response message
                               // is dropped.
                               getView().promptTime(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
