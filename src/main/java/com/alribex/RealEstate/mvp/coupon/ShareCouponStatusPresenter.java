/*
 * Fetches the share-coupon status as a ShareCouponStatusEntity from shareCouponStatus and gives it
 * to a ShareCouponStatusHandle. No parameters are sent. The call uses the shared compose,
 * subscribe and register sequence, so success calls shareCouponStatus on the view and failure
 * calls onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.ShareCouponStatusEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

/**
 * @ClassName ShareCouponStatusPresenter
 */
public class ShareCouponStatusPresenter extends BasePresenter<ShareCouponStatusHandle> {
    public void shareCouponStatus() {
        // Capacity 3 is only a hint, and the map stays empty.
        Map<String, Object> params = new ArrayMap<>(3);
        getRxManager().register(HttpFactory.getServiceClient().shareCouponStatus(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ShareCouponStatusEntity>>() {
            @Override
            public void onSucceed(HttpResult<ShareCouponStatusEntity> result) {
                // The entity is forwarded as returned, including null.
                getView().shareCouponStatus(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
