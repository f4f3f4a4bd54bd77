/*
 * Saves a new remark for a chat and reports to a SucceedStringHandle. The two-entry parameter map
 * goes through RxHelper's scheduler transformer and a TransformObserver registered with the Rx
 * manager; failures reach onLoadFail.
 */
package com.alribex.RealEstate.mvp.chat;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class GroupUpdatePresenter extends BasePresenter<SucceedStringHandle> {

    public void groupUpdate(String chatId, String remark){
        ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("chat_id", chatId);
        params.put("remark", remark);
        getRxManager().register(HttpFactory.getServiceClient().groupUpdate(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {
                        // Passes back the remark that was sent, not anything from the response, so
                        // the view shows the value it asked to save.
                        getView().succeedStr(remark);
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
