/*
 * Fetches a HelpNewDiscountEntity from the helpNewDiscount endpoint with no parameters and hands
 * it to a HelpNewDiscountHandle. The Observable goes through RxHelper.rxSchedulerHelper() and a
 * TransformObserver and is registered with the RxManager. Failures go to onLoadFail.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.HelpNewDiscountEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

/**
 * Declares no fields, so each call builds its own request and nothing is kept between calls.
 */
public class HelpNewDiscountPresenter extends BasePresenter<HelpNewDiscountHandle> {

    public void helpNewDiscount() {
        // The map is sized for three entries, but the request is sent empty.
        Map<String, Object> params = new ArrayMap<>(3);
        getRxManager().register(HttpFactory.getServiceClient().helpNewDiscount(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<HelpNewDiscountEntity>>() {
            @Override
            public void onSucceed(HttpResult<HelpNewDiscountEntity> result) {
                // The entity is passed through without a null check.
                getView().helpNewDiscount(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
