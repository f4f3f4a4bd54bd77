/*
 * Loads help content for one type and hands it to a GetHelpMsgHandle view. The type is sent as the
 * only form field. The call is composed with the RxHelper scheduler transformer, and its observer
 * is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.help_msg;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.QuestionEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class GetHelpMsgPresenter extends BasePresenter<GetHelpMsgHandle> {
    public void getHelpMsg(String type){
        ArrayMap<String,String> map=new ArrayMap<>(1);
        map.put("type",type);
        getRxManager().register(HttpFactory.getServiceClient().getHelpMsg(map)
                .compose(RxHelper.<HttpResult<QuestionEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<QuestionEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<QuestionEntity> data) throws Exception {
                        // Only the payload inside the HttpResult reaches the view; the result
                        // message is not passed on.
                        getView().getHelMsgSuccess(data.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                            // The view receives the raw Throwable message, which may be null.
                            getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
