/*
 * Binds a mobile number to an account identified by a unionid and passes the returned User to a
 * BindMobileHandle view. threeBindMobile sends the number, code, unionid and device details to
 * bindMobile on the service client. It then subscribes through RxHelper's scheduler transformer
 * and a TransformObserver.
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

import io.reactivex.Observable;

/**
 * desc   : 绑定手机号
 */
public class BindMobilePresenter extends BasePresenter<BindMobileHandle> {

    public void threeBindMobile(String mobile,String code,String unionid,String deviceNumber){

        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("unionid",unionid);
        // device_type is fixed to Android, and only device_number comes from the caller.
        map.put("device_type","Android");
        map.put("device_number",deviceNumber);
        Observable<HttpResult<User>> bindMobile = HttpFactory.getServiceClient().bindMobile(map);
        getRxManager().register(bindMobile.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<User>>() {
                    @Override
                    public void onSucceed(HttpResult<User> result) throws Exception {
                        getView().threeBindMobile(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // getMessage() can be null for exceptions built without a message, so
                        // onLoadFail may receive null.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
