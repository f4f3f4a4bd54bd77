/*
 * Calls helpDiscount with no parameters and reports the returned string to a SucceedStringHandle
 * through succeedStr. The request is composed, subscribed and registered as in the other
 * presenters, and errors reach onLoadFail as the exception message.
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

import java.util.Map;

/**
 * @ClassName HelpDiscountPresenter
 */
public class HelpDiscountPresenter extends BasePresenter<SucceedStringHandle> {

    public void helpDiscount() {
        // Sized for three entries but left empty.
        Map<String, Object> params = new ArrayMap<>(3);
        getRxManager().register(HttpFactory.getServiceClient().helpDiscount(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<String>>() {

            @Override
            public void onSucceed(HttpResult<String> result) {
                // Passes getData(), not getMsg() as SetRemindCouponPresenter does, so the view
                // gets the payload string, which may be null.
                getView().succeedStr(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
