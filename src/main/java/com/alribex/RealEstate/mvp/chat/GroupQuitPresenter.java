/*
 * Leaves the group chat given by chat_id and tells GroupQuitHandle. The request runs through
 * RxHelper's scheduler transformer and a TransformObserver registered with the Rx manager, and
 * failures reach onLoadFail.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class GroupQuitPresenter extends BasePresenter<GroupQuitHandle> {

    public void groupQuit(String chatId){
        // The capacity of 2 is only a starting size; chat_id is the one key put.
        ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("chat_id", chatId);
        getRxManager().register(HttpFactory.getServiceClient().groupQuit(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {
                        // Passes on the envelope's message text; the list in the data field is not
                        // used.
                        getView().groupQuit(data.getMsg());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
