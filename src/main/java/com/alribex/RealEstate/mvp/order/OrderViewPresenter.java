/*
 * Loads one order's details by order number and hands the OrderViewEntity to OrderViewHandle.
 * orderHomeView sends a single order_no entry through the service client's orderHomeView call and
 * registers the subscription with the presenter's Rx manager. Failures go to onLoadFail with the
 * throwable's message.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.order.entity.OrderViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class OrderViewPresenter extends BasePresenter<OrderViewHandle> {
    public void orderHomeView(String orderNo) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("order_no", orderNo);

        getRxManager().register(HttpFactory.getServiceClient().orderHomeView(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<OrderViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<OrderViewEntity> orderViewEntityHttpResult) throws Exception {
                        // Only getData() reaches the view, with no null check, so getOrderView
                        // must cope with a null entity if the result carries none.
                        getView().getOrderView(orderViewEntityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
