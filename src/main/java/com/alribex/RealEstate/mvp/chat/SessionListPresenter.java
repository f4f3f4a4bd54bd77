/*
 * Loads the chat sessions as a list of MsgChatListEntity and hands it to a SessionListHandle view.
 * It uses the same compose, subscribe and register sequence as the other chat presenters: success
 * forwards result.getData() to sessionList, and failure forwards the exception message to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.chat.entity.MsgChatListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * @ClassName SessionListPresenter
 */
public class SessionListPresenter extends BasePresenter<SessionListHandle> {

    public void sessionList(){
        // No capacity is given and nothing is added, so the endpoint is called with an empty map.
        Map<String, Object> params = new ArrayMap<>();
        getRxManager().register(HttpFactory.getServiceClient().sessionList(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<MsgChatListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<MsgChatListEntity>> result) throws Exception {
                // Forwarded without a null check, so the view itself must cope with a null or
                // empty list.
                getView().sessionList(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
