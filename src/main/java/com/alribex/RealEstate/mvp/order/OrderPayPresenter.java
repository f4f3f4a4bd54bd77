/*
 * Requests payment for an order with a pay type and coupon id, then passes the resulting
 * PayResultEntity to orderPay on OrderPayHandle, which is imported from the ui.mine.entity
 * package. orderPay sends the three-key map through the service client and registers the
 * subscription with the Rx manager. Failures go to onLoadFail with the throwable's message.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.OrderPayHandle;
import com.alribex.RealEstate.ui.mine.entity.PayResultEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class OrderPayPresenter  extends BasePresenter<OrderPayHandle> {
    public void orderPay(String orderNo,String payType,String couponId) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        map.put("pay_type", payType);
        // coupon_id is always put, even when couponId is null or empty, so the server receives
        // whatever value the caller gave.
        map.put("coupon_id", couponId);

        getRxManager().register(HttpFactory.getServiceClient().orderPay(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<PayResultEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<PayResultEntity> payResultEntityHttpResult) throws Exception {
                        getView().orderPay(payResultEntityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
