/*
 * Requests an invite code from the server with an empty parameter map and gives the returned
 * string to a SucceedStringHandle view. The call goes through the service client's getInviteCode
 * and is subscribed with a TransformObserver. The subscription is registered with the presenter's
 * RxManager, and failures reach onLoadFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * @description 获取邀请码
 */
public class GetPromoCodePresenter extends BasePresenter<SucceedStringHandle> {

    public void getInviteCode() {
        // No request parameters are needed, so the map is left empty.
        ArrayMap arrayMap = new ArrayMap();
        getRxManager().register(HttpFactory.getServiceClient().getInviteCode(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<String>>(
                        new ObserverListener<HttpResult<String>>() {
                            @Override
                            public void onSucceed(HttpResult<String> data) throws Exception {
                                // The code is the response's data field, so succeedStr receives it
                                // directly.
                                getView().succeedStr(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // The view gets only the exception message, which may be null.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
