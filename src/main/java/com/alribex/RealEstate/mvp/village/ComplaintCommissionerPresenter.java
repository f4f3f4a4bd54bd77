/*
 * Files a complaint against a commissioner by sending auser_id, type and content through the
 * service client's complaintCommissioner call. It then signals a SucceedHandle view on success, or
 * passes the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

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
 * 投诉专员
 */
public class ComplaintCommissionerPresenter extends BasePresenter<SucceedHandle> {


    /**
     * All three arguments are sent unchanged under keys of the same names, with no validation
     * here.
     */
    public void complaint(String auser_id, String type, String content) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("auser_id", auser_id);
        map.put("type", type);
        map.put("content", content);
        getRxManager().register(HttpFactory.getServiceClient().complaintCommissioner(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // Neither the List<String> payload nor the server message is used; the
                        // view only learns that the call succeeded.
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }


}
