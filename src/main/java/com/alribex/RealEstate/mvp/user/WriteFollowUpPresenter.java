/*
 * Posts a follow-up record, given type, content and id, to the writeFollowUp endpoint. On success
 * it tells a WriteFollowUpHandle view the server's message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class WriteFollowUpPresenter extends BasePresenter<WriteFollowUpHandle> {

    public void writeFollowUp(String type, String content, String id){

        // Three keys are sent, each named after its parameter; the capacity of 2 is only the map's
        // initial size.
        ArrayMap<String,String > map=new ArrayMap<>(2);
        map.put("type",type);
        map.put("content",content);
        map.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .writeFollowUp(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) {
                        // The List<String> payload is ignored; the view receives getMsg() instead.
                        getView().writeFollow(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures forward just the exception message.
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
