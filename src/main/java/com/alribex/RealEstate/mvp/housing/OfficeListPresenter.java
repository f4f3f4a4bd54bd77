/*
 * Loads a page of office-building listings filtered by a search request and by the user's saved
 * city and location, and passes the list to a GetHouseListHandle view. Besides the filters
 * HousingNewListPresenter sends, it also sends money, u_money and measure from the request entity.
 * Paging uses the caller's start with a fixed limit of ten. Results go to getHouseList and
 * failures to onLoadFail.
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

public class OfficeListPresenter extends BasePresenter<GetHouseListHandle> {
    /**
     * requestEntity must not be null, because seven getters are read from it.
     */
    public void officeList(String start, SearchRequestEntity requestEntity){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("start", start);
        hashMap.put("limit", "10");
        hashMap.put("style", requestEntity.getStyle());
        // City and coordinates come from the UserManager singleton rather than the request entity,
        // so they reflect the user's stored state at call time.
        hashMap.put("city", UserManager.getInstance().getCid());
        hashMap.put("type", requestEntity.getType());
        hashMap.put("type_ids", requestEntity.getType_ids());
        hashMap.put("money", requestEntity.getMoney());
        hashMap.put("u_money", requestEntity.getU_money());
        hashMap.put("measure", requestEntity.getMeasure());
        hashMap.put("title", requestEntity.getTitle());
        hashMap.put("lng", UserManager.getInstance().getLng());
        hashMap.put("lat", UserManager.getInstance().getLat());
        getRxManager().register(HttpFactory.getServiceClient().officeBuildingList(hashMap)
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
