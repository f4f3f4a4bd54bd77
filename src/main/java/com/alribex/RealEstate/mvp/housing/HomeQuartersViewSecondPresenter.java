/*
 * Fetches one page of house listings for a quarter and hands it to the attached view. The caller
 * passes the quarter id and a start offset, and both are sent as request fields. The response list
 * goes to getHouseList, and on failure the exception message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class HomeQuartersViewSecondPresenter extends BasePresenter<GetHouseListHandle> {
    public void homeQuartersViewSecond(String qid, String start){
        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("qid",qid);
        hashMap.put("start",start);

        // subscribeWith returns the observer itself, and the presenter's Rx manager keeps track of
        // it. No limit field is sent, so page size is left to the endpoint.
        getRxManager().register(HttpFactory.getServiceClient().homeQuartersViewSecond(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> listHttpResult) throws Exception {
                        getView().getHouseList(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
