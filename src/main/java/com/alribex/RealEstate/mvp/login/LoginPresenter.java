/*
 * Sends a login request with mobile, code and type, marks it as coming from an Android device and
 * adds the given device_number. login sends these five keys through the service client and
 * registers the subscription with the Rx manager. It hands the User and the result's message to
 * LoginHandle, or the failure message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.login;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.User;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginHandle> {
    public void login(String mobile, String code, String type, String device_number) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("code", code);
        // device_type is fixed here, so callers cannot set it.
        map.put("device_type", "Android");
        map.put("device_number", device_number);
        getRxManager().register(HttpFactory.getServiceClient().login(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<User>>() {
                    @Override
                    public void onSucceed(HttpResult<User> userHttpResult) {
                        // This is the only presenter among these that forwards both getData() and
                        // getMsg() to its view.
                        getView().loginSuccess(userHttpResult.getData(),userHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
