/*
 * Submits a complaint against a salesman and signals a SucceedHandle view when the server accepts
 * it. complaint packs the salesman id, type, content and order id into a map and calls
 * complaintSalesman on the service client. It then applies RxHelper's scheduler transformer and
 * subscribes a TransformObserver.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * desc   : 投诉业务员
 */
public class ComplaintSalesmanPresenter extends BasePresenter<SucceedHandle> {
    public void complaint(String auserId,String type,String content,String orderId){
        // The map starts with capacity 1 and grows to hold all four entries.
        ArrayMap<String,Object> map = new ArrayMap<>(1);
        map.put("auser_id",auserId);
        map.put("type",type);
        map.put("content",content);
        map.put("order_id",orderId);
        getRxManager().register(HttpFactory.getServiceClient().complaintSalesman(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // The returned data list is ignored, so success carries no payload to the
                        // view.
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
