/*
 * Requests coupon counts from couponListNum and gives the CouponNumEntity to a CouponNumHandle,
 * using the compose, subscribe and register sequence shared by these presenters. Failures reach
 * onLoadFail with only the exception message.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.CouponNumEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

/**
 * @ClassName CouponListNumPresenter
 */
public class CouponListNumPresenter extends BasePresenter<CouponNumHandle> {

    public void couponNum() {
        // Capacity 3 is only a sizing hint, and the map is sent empty.
        Map<String, Object> params = new ArrayMap<>(3);
        getRxManager().register(HttpFactory.getServiceClient().couponListNum(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<CouponNumEntity>>() {
            @Override
            public void onSucceed(HttpResult<CouponNumEntity> result) {
                // Unlike SessionListNumPresenter, no zero default is applied here, so a null
                // entity passes straight through.
                getView().couponNum(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
