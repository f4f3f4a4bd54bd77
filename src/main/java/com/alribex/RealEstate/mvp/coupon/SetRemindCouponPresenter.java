/*
 * Sends an id and a mobile value to setRemindCoupon and reports the outcome to a
 * SucceedStringHandle. The response is typed as a List of String, but only its message is used.
 * The request is composed, subscribed and registered like the other presenters, and errors reach
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.coupon;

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

public class SetRemindCouponPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * Both values are sent as given, with no format or null check, under the keys "id" and
     * "mobile".
     */
    public void setRemind(String id, String mobile) {
        Map<String, Object> params = new ArrayMap<>(1);
        params.put("id", id);
        params.put("mobile", mobile);
        getRxManager().register(HttpFactory.getServiceClient().setRemindCoupon(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
            @Override
            public void onSucceed(HttpResult<List<String>> result) throws Exception {
                // The List payload is ignored, and the view gets the text from getMsg() instead.
                getView().succeedStr(result.getMsg());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
