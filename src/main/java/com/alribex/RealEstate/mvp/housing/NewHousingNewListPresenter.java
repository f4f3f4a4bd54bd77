/*
 * Fetches a page of new-housing listings for one city and hands them to a GetHouseListHandle view.
 * Unlike HousingNewListPresenter, it sends no search filters or coordinates. It sends only start,
 * a fixed limit of ten and the city passed in by the caller. Results go to getHouseList and
 * failures to onLoadFail.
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

public class NewHousingNewListPresenter extends BasePresenter<GetHouseListHandle> {

    public void newHousingNewList(String start,String city){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("start",start);
        hashMap.put("limit","10");
        // The city comes from the caller here, not from UserManager, so the caller decides which
        // city is listed.
        hashMap.put("city",city);

        getRxManager().register(HttpFactory.getServiceClient().newHousingNewList(hashMap)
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
