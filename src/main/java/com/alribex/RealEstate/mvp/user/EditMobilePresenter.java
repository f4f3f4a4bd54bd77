/*
 * Changes the account's mobile number and tells a SucceedHandle view when it succeeds. editMobile
 * sends code, mobile and new_code to changeMobile on the service client, applies RxHelper's
 * scheduler transformer and subscribes a TransformObserver. Failures go to onLoadFail with the
 * throwable's message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class EditMobilePresenter extends BasePresenter<SucceedHandle> {
    public void editMobile(String code,String mobile,String newCode){
        ArrayMap<String,Object> map = new ArrayMap<>(2);
        map.put("code", code);
        map.put("mobile",mobile);
        map.put("new_code",newCode);

        getRxManager().register(HttpFactory.getServiceClient().changeMobile(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // Only the fact of success reaches the view, and the response data list is
                        // dropped.
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
