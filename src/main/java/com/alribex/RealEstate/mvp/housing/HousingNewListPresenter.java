/*
 * Loads one page of new-housing listings filtered by a search request and by the user's saved city
 * and location. The filters come from the SearchRequestEntity, and city and coordinates come from
 * the UserManager singleton. Paging uses the caller's start offset with a fixed page size of ten.
 * The resulting list goes to the view's getHouseList, and any error message goes to onLoadFail.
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
import java.util.Map;

public class HousingNewListPresenter extends BasePresenter<GetHouseListHandle> {
    /**
     * requestEntity must not be null, because four of its getters are read before the request is
     * sent.
     */
    public void housingNewList(String start, SearchRequestEntity requestEntity){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("start", start);
        // The page size is fixed at ten, so callers only change start between page requests.
        hashMap.put("limit", "10");
        hashMap.put("style", requestEntity.getStyle());
        hashMap.put("city", UserManager.getInstance().getCid());
        hashMap.put("type", requestEntity.getType());
        hashMap.put("type_ids", requestEntity.getType_ids());
        hashMap.put("title", requestEntity.getTitle());
        hashMap.put("lng", UserManager.getInstance().getLng());
        hashMap.put("lat", UserManager.getInstance().getLat());

        getRxManager().register(HttpFactory.getServiceClient().newList(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> houseListEntityHttpResult) throws Exception {
                        getView().getHouseList(houseListEntityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
