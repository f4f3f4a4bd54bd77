/*
 * Loads a page of collected listings for a VillageZzbListHandle view, sending the caller's start
 * value with a fixed limit of "10" to villageCollectionList. It shares its view contract with the
 * browse-records and list presenters, so the same villageZzbList callback receives its
 * WholeRentListEntity list. Failures go to onLoadFail with the throwable's message.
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

public class VillageCollectListPresenter extends BasePresenter<VillageZzbListHandle> {

    public void villageCollectionList(String start){
        Map<String , String> params = new ArrayMap<>(1);
        params.put("start", start);
        // For example, a start of "0" sends start=0 and limit=10. The start value is passed
        // through without parsing, so its meaning is set by the caller.
        params.put("limit", "10");
        getRxManager().register(HttpFactory.getServiceClient().villageCollectionList(params)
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
