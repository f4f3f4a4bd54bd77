/*
 * Fetches one page of the message list and passes it to MsgListHandle. The caller supplies only
 * start; the request goes through RxHelper's scheduler transformer and a TransformObserver
 * registered with the Rx manager, and failures reach onLoadFail.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.msg.entity.MsgListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class MsgListPresenter extends BasePresenter<MsgListHandle> {

    public void sessionList(String start) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("start", start);
        // Page size is fixed at "10" and sent as a string like every other parameter.
        params.put("limit", "10");
        getRxManager().register(HttpFactory.getServiceClient().msgList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<MsgListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<MsgListEntity>> data) throws Exception {
                        getView().msgList(data.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
