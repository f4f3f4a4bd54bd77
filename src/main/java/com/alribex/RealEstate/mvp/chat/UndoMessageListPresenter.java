/*
 * Requests the undoMessageList data for a single chat and gives the UnreadMsgListEntity result to
 * an UndoMessageListHandle. The chat id is the only request parameter. The call follows the shared
 * compose, subscribe and register path, and errors reach onLoadFail as the exception message.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.chat.entity.UnreadMsgListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

/**
 * @ClassName UndoMessageListPresenter
 */
public class UndoMessageListPresenter extends BasePresenter<UndoMessageListHandle> {

    /**
     * chat_id is autoboxed to Integer when it is stored in the Object-valued map under the key
     * "chat_id"; it is sent as given, with no range check.
     */
    public void undoMessageList(int chat_id){
        Map<String, Object> params = new ArrayMap<>(1);
        params.put("chat_id", chat_id);
        getRxManager().register(HttpFactory.getServiceClient().undoMessageList(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<UnreadMsgListEntity>>() {
            @Override
            public void onSucceed(HttpResult<UnreadMsgListEntity> result) throws Exception {
                // The whole entity is forwarded as returned, even when it is null.
                getView().undoMessageList(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
