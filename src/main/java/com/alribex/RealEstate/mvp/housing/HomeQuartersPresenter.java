/*
 * Searches listings using the filters in a SearchRequestEntity plus the user's stored coordinates,
 * ten results per page from start, and passes the list to a HomeQuartersHandle view. Failures go
 * to onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * 切换小区
 */
public class HomeQuartersPresenter extends BasePresenter<HomeQuartersHandle> {

    /**
     * entity must not be null, since all eight filters are read from it; their values are sent
     * without checks.
     */
    public void homeQuarters(String start, SearchRequestEntity entity) {
        // The capacity of 2 is only a starting size; the map grows to the twelve keys added below.
        ArrayMap params = new ArrayMap<>(2);
        params.put("start", start);
        // Page size is fixed at ten; callers page by changing start only.
        params.put("limit", "10");
        params.put("style", entity.getStyle());
        params.put("city", entity.getCity());
        params.put("type", entity.getType());
        params.put("type_ids", entity.getType_ids());
        params.put("average_price", entity.getAverage_price());
        params.put("building", entity.getBuilding());
        params.put("completed", entity.getCompleted());
        params.put("title", entity.getTitle());
        // Coordinates are read from the UserManager singleton at call time, so the search uses
        // whatever location it holds then.
        params.put("lng", UserManager.getInstance().getLng());//城市经度 纬度
        params.put("lat", UserManager.getInstance().getLat());
        getRxManager()
                .register(HttpFactory.getServiceClient().homeQuarters(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult<List<HouseListEntity>>>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<HouseListEntity>> result) throws Exception {
                                getView().getHomeQuarters(result.getData());
                            }

                            @Override
                            public void onFail(Throwable e) {
                                getView().onLoadFail(e.getMessage());
                            }
                        })));
    }
}
