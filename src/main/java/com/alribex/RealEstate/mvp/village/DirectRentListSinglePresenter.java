/*
 * Fetches one direct-rent entry at a time through the same directRentList service call used for
 * paged lists, by sending limit 1. The result goes to VillageZzbListSingleHandle through its own
 * villageZzbListSingle callback, so it stays apart from paged results. Errors go to onLoadFail
 * with the exception message.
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

public class DirectRentListSinglePresenter extends BasePresenter<VillageZzbListSingleHandle> {



    /**
     * 城市小区列表  每次只取一条
     *
     */
    public void directRentListSingle(String status,String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        // Only limit differs from the paged request; status and start are forwarded unchanged.
        map.put("limit", "1");
        getRxManager().register(HttpFactory.getServiceClient()
                .directRentList(map)
                .compose(RxHelper.<HttpResult<List<WholeRentListEntity>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<WholeRentListEntity>>>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {


                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> result) throws Exception {
                        // Even with limit 1 the view receives a List, not a single entity, and it
                        // is passed on without checks.
                        getView().villageZzbListSingle(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }
}
