/*
 * Resets a password by sending the mobile number, password, code, type and j_password as
 * parameters to the service client's resetPassword call. On success the server message is shown
 * through the SucceedStringHandle view and the list data is ignored. Failures go to onLoadFail
 * with the exception message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class ResetPasswordPresenter extends BasePresenter<SucceedStringHandle> {


    public void resetPassword(String mobile, String password, String code, String type,String j_password) {
        Map<String, Object> params = new ArrayMap<>(5);
        params.put("mobile", mobile);
        params.put("password", password);
        params.put("code", code);
        params.put("type", type);
        // All five strings are sent exactly as given, so any comparison of password with
        // j_password, or any check for empty input, must happen before this call.
        params.put("j_password", j_password);

        getRxManager().register(HttpFactory.getServiceClient().resetPassword(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) {

                        getView().succeedStr(response.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
