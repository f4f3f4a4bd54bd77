/*
 * Submits a new agency entry made of a name, a mobile number, an area id and a home value, and
 * tells a SucceedStringHandle view how it went. The request map goes through the service client's
 * agencyAdd call. The resulting subscription is registered with the presenter's RxManager, and
 * TransformObserver routes the response to onSucceed or onFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class AgencyAddPresenter extends BasePresenter<SucceedStringHandle> {

    public void agencyAdd(String name, String mobile, String area_id, String home) {
        // The constructor argument is only an initial capacity, so ArrayMap grows as the four
        // entries below are put.
        ArrayMap arrayMap = new ArrayMap(1);
        arrayMap.put("name", name);
        arrayMap.put("mobile", mobile);
        arrayMap.put("area_id", area_id);
        arrayMap.put("home", home);
        getRxManager().register(HttpFactory.getServiceClient().agencyAdd(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<String>>>(
                        new ObserverListener<HttpResult<List<String>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<String>> data)
                                    throws Exception {
                                // On success the view gets the response's message text, and the
                                // list payload is not read.
                                getView().succeedStr(data.getMsg());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // The exception message is passed through as is and may be null.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
