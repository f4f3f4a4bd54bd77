/*
 * Logs a user in through the weChatLogin endpoint using a union id and a device number. It then
 * gives the server message and the returned User to a ThreeLoginHandle view.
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

public class ThreeLoginPresenter extends BasePresenter<ThreeLoginHandle> {

    public void login(String unionId, String deviceNumber) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("unionid", unionId);
        // The device type is hard-coded to Android; only the union id and device number come from
        // the caller.
        map.put("device_type", "Android");
        map.put("device_number", deviceNumber);
        getRxManager().register(HttpFactory.getServiceClient()
                .weChatLogin(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<User>>() {
                    @Override
                    public void onSucceed(HttpResult<User> result) {

                        // Both the message and the User from getData() go to the view in one call.
                        getView().loginThreeSuccess(result.getMsg(),result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }


}
