/*
 * Loads one page of orders filtered by status and hands the list to OrderListHandle. orderList
 * sends start, a fixed limit and status through the service client's orderHomeList call. It
 * registers the subscription with the Rx manager and routes failures to onLoadFail.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.order.entity.OrderListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListHandle> {
    public void orderList(String start, String status) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("start", start);
        // Page size is fixed at 10; callers choose only start and status, both passed on as
        // strings without any checks.
        map.put("limit", "10");
        map.put("status", status);

        getRxManager().register(HttpFactory.getServiceClient().orderHomeList(map)
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<OrderListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<OrderListEntity>> listHttpResult) throws Exception {
                getView().orderList(listHttpResult.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
