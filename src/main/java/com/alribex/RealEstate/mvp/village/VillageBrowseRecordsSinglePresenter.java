/*
 * Fetches browse records through the same villageBrowseRecords service that
 * VillageBrowseRecordsPresenter uses. It delivers the result to a VillageZzbListSingleHandle
 * instead of a VillageZzbListHandle. Because the view callback is separate, a screen can receive
 * the one-record result apart from a ten-record page.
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

public class VillageBrowseRecordsSinglePresenter extends BasePresenter<VillageZzbListSingleHandle> {

    /**
     * The start is sent with "limit" set to "1", so one record is requested.
     */
    public void villageBrowseRecordsSingle(String start){
        Map<String , String> params = new ArrayMap<>(1);
        params.put("start", start);
        params.put("limit", "1");
        getRxManager().register(HttpFactory.getServiceClient().villageBrowseRecords(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> mHttpResult) throws Exception {
                        // The data list is passed on as the server returns it. Its size is
                        // whatever the server sends, so the view cannot count on exactly one
                        // element.
                        getView().villageZzbListSingle(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
