/*
 * Fetches user information with no arguments and passes the response's data object to
 * GetUserInfoHandle.getUserInfo. Any failure goes to onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class GetUserInfoPresenter extends BasePresenter<GetUserInfoHandle> {

    public void getUserInfo() {
        // The map is sent empty; the capacity of one only sizes the ArrayMap and adds no entry.
        Map<String, Object> params = new ArrayMap<>(1);

        getRxManager().register(HttpFactory.getServiceClient().userInfo(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<User>>() {
                    @Override
                    public void onSucceed(HttpResult<User> response) throws Exception {
                        // The User is passed on as-is from the response data, with no check here
                        // for a missing value.
                        getView().getUserInfo(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
