/*
 * Asks the server to create a group chat from a type and an id, then reports the result to
 * CreateChatGroupHandle. The call runs through RxHelper's scheduler transformer and a
 * TransformObserver registered with the Rx manager; failures go to onLoadFail with the throwable's
 * message.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.chat.entity.CreateChat;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class CreateChatGroupPresenter extends BasePresenter<CreateChatGroupHandle> {
    public void createGroupChat(String type, String id) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("type", type);
        // The map was sized for one entry, but ArrayMap grows as needed, so both keys are sent.
        params.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient().createGroupChat(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<CreateChat>>() {
                    @Override
                    public void onSucceed(HttpResult<CreateChat> data) throws Exception {
                        // The id from the request is passed back unchanged as fromChatId, so the
                        // view can tell which request this result answers.
                        getView().createChatGroup(data.getData(), id);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
