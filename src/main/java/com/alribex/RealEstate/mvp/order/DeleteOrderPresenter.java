/*
 * Deletes an order by number and reports the server's message, with the caller's position, to
 * DeleteOrderHandle. deleteOrder sends only order_no through the service client's orderDel call
 * and registers the subscription with the Rx manager. Failures go to onLoadFail.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class DeleteOrderPresenter extends BasePresenter<DeleteOrderHandle> {
    public void deleteOrder(String orderNo,int position) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);

        getRxManager().register(HttpFactory.getServiceClient().orderDel(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> listHttpResult) throws Exception {
                        // position is never sent to the server; the listener captures it and hands
                        // it back unchanged, while the List<String> data is ignored.
                        getView().deleteTip(listHttpResult.getMsg(),position);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
