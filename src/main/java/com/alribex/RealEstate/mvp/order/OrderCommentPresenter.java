/*
 * Submits a comment on an order, with order_no, lid and content, and reports the server's message
 * to a SucceedStringHandle. orderComment sends the three-key map through the service client's
 * orderComment call and registers the subscription with the Rx manager. Failures go to onLoadFail.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class OrderCommentPresenter extends BasePresenter<SucceedStringHandle> {
    public void orderComment(String orderNo, String lid, String content) {
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("order_no", orderNo);
        map.put("lid", lid);
        map.put("content", content);

        getRxManager().register(HttpFactory.getServiceClient().orderComment(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> listHttpResult) throws Exception {
                        // Success is signalled by the result's message alone; the List<String>
                        // data is discarded, so succeedStr gets text, not payload.
                        getView().succeedStr(listHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
