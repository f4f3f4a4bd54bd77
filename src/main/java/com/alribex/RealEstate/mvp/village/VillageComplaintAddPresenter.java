/*
 * Submits a complaint made of six string fields to villageComplaintAdd and reports to a
 * SucceedStringHandle view. On success only the response message is passed to succeedStr, and the
 * list payload is dropped. On failure the throwable's message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageComplaintAddPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * Each argument is sent under a key that matches its parameter name. The img argument is
     * passed as a single string value, with no processing here.
     */
    public void villageComplaintAdd(String type, String type_id, String style_content, String content, String mobile, String img){
        Map<String , String> params = new ArrayMap<>(1);
        params.put("type", type);
        params.put("type_id", type_id);
        params.put("style_content", style_content);
        params.put("content", content);
        params.put("mobile", mobile);
        params.put("img", img);
        getRxManager().register(HttpFactory.getServiceClient().villageComplaintAdd(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> mHttpResult) throws Exception {
                        getView().succeedStr(mHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
