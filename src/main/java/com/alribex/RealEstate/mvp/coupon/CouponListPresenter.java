/*
 * Loads one page of the user's coupons from couponList and hands the MyCouponEntity list to a
 * MyCouponHandle through myCoupon. The caller picks type and start, while the page size is fixed
 * in this class. Failures go to onLoadFail as the exception message.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.MyCouponEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * @ClassName CouponListPresenter
 */
public class CouponListPresenter extends BasePresenter<MyCouponHandle> {
    /**
     * type and start are sent exactly as given, with no validation. limit is always the string
     * "10", so a caller cannot change the page size through this method.
     */
    public void couponList(String type, String start) {
        Map<String, Object> params = new ArrayMap<>(3);
        params.put("type", type);
        params.put("start", start);
        params.put("limit", "10");
        getRxManager().register(HttpFactory.getServiceClient().couponList(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<MyCouponEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<MyCouponEntity>> result) {
                // An empty or short page gets no special handling here; the view decides what it
                // means.
                getView().myCoupon(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
