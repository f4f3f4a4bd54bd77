/*
 * Sends a delete request for one chat's message list, identified by chat_id, and reports to a
 * SucceedHandle. The call goes through RxHelper's scheduler transformer and a TransformObserver
 * registered with the Rx manager.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class DelMsgListPresenter extends BasePresenter<SucceedHandle> {

    public void delMsgList(String chatId) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("chat_id", chatId);
        getRxManager().register(HttpFactory.getServiceClient().delMsgList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {
                        // The list body of the response is ignored; the view only learns that the
                        // request succeeded.
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());

                    }
                })));
    }
}
