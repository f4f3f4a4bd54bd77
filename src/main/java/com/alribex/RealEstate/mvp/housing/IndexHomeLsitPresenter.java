/*
 * Fetches a page of house listings for a city through the indexHomeLsit endpoint and forwards it
 * to a GetHouseListHandle view. The caller supplies city and start, and the page size is fixed at
 * ten. Results reach getHouseList, and failures reach onLoadFail as the exception message.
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

public class IndexHomeLsitPresenter extends BasePresenter<GetHouseListHandle> {

    public void indexHomeLsit(String city,String start){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("city",city);
        hashMap.put("start",start);
        // The limit is fixed at ten, so only start changes between successive page requests.
        hashMap.put("limit","10");

        getRxManager().register(HttpFactory.getServiceClient().indexHomeLsit(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> listHttpResult) throws Exception {
                        getView().getHouseList(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Only the message text reaches the view, and the exception object itself
                        // stops here.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
