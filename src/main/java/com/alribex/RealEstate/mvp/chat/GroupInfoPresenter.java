/*
 * Fetches the details of a group chat by chat_id and passes them to GroupInfoHandle. The request
 * uses RxHelper's scheduler transformer and a TransformObserver, and its subscription is
 * registered with the presenter's Rx manager so it is kept with the other requests.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.chat.entity.GroupInfoEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class GroupInfoPresenter extends BasePresenter<GroupInfoHandle> {

    public void groupInfo(String chatId) {
        ArrayMap<String, String> params = new ArrayMap<>(1);
        params.put("chat_id", chatId);
        getRxManager().register(HttpFactory.getServiceClient().groupInfo(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<GroupInfoEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<GroupInfoEntity> data) throws Exception {
                        // Only the payload is forwarded; a failure instead sends the throwable's
                        // message to onLoadFail.
                        getView().groupInfo(data.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
