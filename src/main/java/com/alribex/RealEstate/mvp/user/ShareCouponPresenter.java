/*
 * Asks the shareCoupon endpoint for a coupon share link and passes the returned string to a
 * ShareCouponHandle view, or the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ShareCouponPresenter extends BasePresenter<ShareCouponHandle> {

    public void shareCoupon() {
        // No parameters are added, so the request goes out with an empty map.
        ArrayMap<String, String> map = new ArrayMap<>(2);

        getRxManager().register(HttpFactory.getServiceClient().shareCoupon(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> result) {

                        // The response data string is handed over unchanged as the share URL.
                        getView().shareCoupon(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
