/*
 * Sends one key/value edit of user information to the server and reports the outcome to a
 * SucceedStringHandle view. editUserInfo builds the request map and sends it through the shared
 * service client. It registers the subscription with the presenter's RxManager, then forwards
 * either the response's data string or the failure message.
 */
package com.alribex.RealEstate.mvp.edit_info;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * @description 编辑用户信息
 */
public class EditUserInfoPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * Both values go into the request unchanged, and this method does not check which keys are
     * allowed.
     */
    public void editUserInfo(String key,String value) {
        ArrayMap arrayMap = new ArrayMap(2);
        arrayMap.put("key",key);
        arrayMap.put("value",value);
        getRxManager().register(HttpFactory.getServiceClient().editUserInfo(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<String>>(
                        new ObserverListener<HttpResult<String>>() {
                            @Override
                            public void onSucceed(HttpResult<String> data) throws Exception {
                                // The view receives the data field of the response, not its
                                // message text.
                                getView().succeedStr(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // Throwable.getMessage can be null, so the view may receive null
                                // here.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
