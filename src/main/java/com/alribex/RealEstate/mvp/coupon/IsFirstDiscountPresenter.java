/*
 * Queries isFirstDiscount with no parameters and hands the resulting FirstDiscountEntity list to
 * an IsFirstDiscountHandle. The request is composed with RxHelper.rxSchedulerHelper(), wrapped in
 * a TransformObserver and registered with the RxManager. Success forwards the data as is, and
 * failure forwards only the exception message.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.FirstDiscountEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * @ClassName IsFirstDiscountPresenter
 */
public class IsFirstDiscountPresenter extends BasePresenter<IsFirstDiscountHandle> {

    public void isFirstDiscount() {
        // Sized for one entry but never filled, so the endpoint receives an empty map.
        Map<String, Object> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().isFirstDiscount(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<FirstDiscountEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<FirstDiscountEntity>> result) throws Exception {
                // No null check is made; the view receives whatever getData() returns.
                getView().isFirstDiscount(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
