/*
 * Submits a reservation built from an id, username, sex, mobile, from and auser_id. It reports the
 * server's message to a SucceedStringHandle view, or the throwable's message to onLoadFail. The
 * observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class ReservePresenter extends BasePresenter<SucceedStringHandle> {
    public void reserve(String id,String username,String sex,String mobile,String from, String auser_id){
        ArrayMap<String,String> params=new ArrayMap<>(1);
        params.put("id",id);
        params.put("username",username);
        params.put("sex",sex);
        params.put("mobile",mobile);
        params.put("from",from);
        // All six values are forwarded without validation. The map grows past its initial capacity
        // of 1 as the keys are added.
        params.put("auser_id",auser_id);
        getRxManager().register(HttpFactory.getServiceClient()
                .reserve(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<List<String>>>(new ObserverListener<HttpResult<List<String>>>() {
            @Override
            public void onSucceed(HttpResult<List<String>> data) throws Exception {
                // Only the response message is shown; the List<String> data field is not read.
                getView().succeedStr(data.getMsg());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
