/*
 * Fetches the coupon reminder and gives it to a GetRemindCouponHandle view. getRemindCoupon sends
 * an empty map to getRemindCoupon on the service client, applies RxHelper's scheduler transformer
 * and subscribes a TransformObserver. The listener forwards the result data to the view, or the
 * failure message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.GetRemindCouponEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 获取优惠提醒
 */
public class GetRemindCouponPresenter extends BasePresenter<GetRemindCouponHandle> {
    public void getRemindCoupon() {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().getRemindCoupon(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<GetRemindCouponEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<GetRemindCouponEntity> result) throws Exception {
                        // result.getData() goes to the view unchanged, so the view must handle
                        // whatever entity the response carries.
                        getView().getRemindCoupon(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
