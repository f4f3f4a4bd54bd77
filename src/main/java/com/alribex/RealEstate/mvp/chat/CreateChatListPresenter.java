/*
 * Requests a chat with the user named by to_user_id and reports to CreateChatListHandle. It sends
 * the same createChat call as CreateChatPresenter, but a failure calls onCreateChatFair with no
 * error text, where every other presenter in this package calls onLoadFail.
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

public class CreateChatListPresenter extends BasePresenter<CreateChatListHandle> {
    public void createChat(String to_user_id) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("to_user_id", to_user_id);
        getRxManager().register(HttpFactory.getServiceClient().createChat(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<CreateChat>>() {
                    @Override
                    public void onSucceed(HttpResult<CreateChat> data) throws Exception {
                        // The requested user id is echoed back as fromChatId, so the view can
                        // match the result to the user it asked for.
                        getView().createChat(data.getData(), to_user_id);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onCreateChatFair();
                    }
                })));
    }
}
