/*
 * Loads a list of strings from villageComplaint for a VillageComplaintHandle view. It passes the
 * data list to villageComplaint, or the throwable's message to onLoadFail on failure.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageComplaintPresenter extends BasePresenter<VillageComplaintHandle> {

    public void villageComplaint(){
        // The map is sent empty, so this presenter passes no arguments with the request, although
        // the service method still takes a map.
        Map<String , String> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().villageComplaint(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> mHttpResult) throws Exception {
                        // getData is handed over as it is, with no null or empty check here.
                        getView().villageComplaint(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
