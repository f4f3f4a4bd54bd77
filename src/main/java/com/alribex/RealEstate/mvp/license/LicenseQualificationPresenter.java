/*
 * Asks the server for a license-qualification string and passes its data to a SucceedStringHandle
 * view. licenseQualification takes no arguments and sends an empty map through the service client.
 * It registers the subscription with the presenter's Rx manager, so success goes to succeedStr and
 * failure to onLoadFail.
 */
package com.alribex.RealEstate.mvp.license;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class LicenseQualificationPresenter extends BasePresenter<SucceedStringHandle> {
    public void licenseQualification() {
        // Left empty because the request carries no parameters, yet the service client method
        // still takes a map.
        ArrayMap<String, String> map = new ArrayMap<>();
        getRxManager().register(HttpFactory.getServiceClient().licenseQualification(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> stringHttpResult) throws Exception {
                        // Only getData() is forwarded, so succeedStr receives the payload string,
                        // not the result's message.
                        getView().succeedStr(stringHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
