/*
 * Submits a new offer for a listing and reports the server's message back to a SucceedStringHandle
 * view. The offer's type, target id, name, mobile number and amount are sent as request fields.
 * The response's data list is not read, and only getMsg is shown through succeedStr. Failures
 * reach onLoadFail.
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
import java.util.Map;

public class OfferAddPresenter extends BasePresenter<SucceedStringHandle> {

    public void offerAdd(String type,String typeId,String uid,String mobile,String money) {
        Map<String, String> hashMap = new ArrayMap<>(1);
        hashMap.put("type", type);
        hashMap.put("type_id", typeId);
        // The uid parameter is sent under the key "name", so the server receives it as the name
        // field.
        hashMap.put("name", uid);
        hashMap.put("mobile", mobile);
        hashMap.put("money", money);

        getRxManager().register(HttpFactory.getServiceClient().userHomeOfferAdd(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> stringHttpResult) throws Exception {
                        getView().succeedStr(stringHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }


}
