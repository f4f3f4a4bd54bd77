/*
 * Looks up cell entities by sending lng, lat and city strings to villageGetCell. It delivers the
 * CellEntity list to a GetCellHandle view from the release package, or the throwable's message to
 * onLoadFail. The request goes through RxHelper's scheduler transformer and is registered with the
 * presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.release.GetCellHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageGetCellPresenter extends BasePresenter<GetCellHandle> {
    /**
     * 获取小区
     *
     * @param lng
     * @param lat
     * @param city
     */
    public void getCell(String lng, String lat, String city) {
        // All three values are sent as strings exactly as given. The ArrayMap grows past its
        // initial capacity of two when the third entry is added.
        Map<String, String> params = new ArrayMap<>(2);
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("city", city);
        getRxManager().register(HttpFactory.getServiceClient().villageGetCell(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> mHttpResult) throws Exception {
                        // The view receives the data list unchanged, with no check here.
                        getView().getCell(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
