/*
 * Asks the server for unread message counts and passes the result to MsgUnreadNumHandle. The call
 * runs through RxHelper's scheduler transformer and a TransformObserver registered with the
 * presenter's Rx manager; failures reach onLoadFail with the throwable's message.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.msg.entity.MsgUnreadNumEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class MsgUnreadNumPresenter extends BasePresenter<MsgUnreadNumHandle> {

    public void getMsgUnreadNum() {
        // Nothing is put into this map, so the request goes out with no parameters.
        ArrayMap<String, String> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().msgUnreadNum(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<MsgUnreadNumEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<MsgUnreadNumEntity> data) throws Exception {
                        getView().getMsgUnread(data.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
