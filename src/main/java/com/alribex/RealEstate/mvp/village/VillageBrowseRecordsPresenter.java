/*
 * Requests a page of browse records for a VillageZzbListHandle view, sending the caller's start
 * value with a fixed limit of "10". The returned WholeRentListEntity list goes to villageZzbList,
 * and a failure's message goes to onLoadFail. The call goes through RxHelper's scheduler
 * transformer and is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageBrowseRecordsPresenter extends BasePresenter<VillageZzbListHandle> {

    public void villageBrowseRecords(String start){
        Map<String , String> params = new ArrayMap<>(1);
        params.put("start", start);
        // The page size is fixed here. VillageBrowseRecordsSinglePresenter calls the same service
        // with "1" instead.
        params.put("limit", "10");
        getRxManager().register(HttpFactory.getServiceClient().villageBrowseRecords(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> mHttpResult) throws Exception {
                        getView().villageZzbList(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
