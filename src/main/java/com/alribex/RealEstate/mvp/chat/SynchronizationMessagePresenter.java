/*
 * Calls the service client's synchronizationMessage endpoint and gives the returned
 * MsgChatListEntity list to a SynchronizationMessageListHandle. The Observable is composed with
 * RxHelper.rxSchedulerHelper(), wrapped in a TransformObserver and registered with the RxManager.
 * Success and failure each make a single call on the view.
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
 * @ClassName SynchronizationMessagePresenter
 */
public class SynchronizationMessagePresenter extends BasePresenter<SynchronizationMessageListHandle> {

    public void synchronizationMessage(){
        // Sized for one entry but left empty, so the request carries no parameters.
        Map<String, Object> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().synchronizationMessage(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<MsgChatListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<MsgChatListEntity>> result) throws Exception {
                // If getData() is null the view receives null, because no default is substituted
                // here.
                getView().synchronizationMessage(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                // Only the message is passed on, and Throwable.getMessage() can be null.
                getView().onLoadFail(e.getMessage());
            }
        })));

    }
}
