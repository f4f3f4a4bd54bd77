/*
 * Fetches renting listings for a qid from the homeQuartersBuildingViewRenting endpoint, starting
 * at start, and delivers them to a GetHouseListHandle view. Its method shares the name
 * homeQuartersViewRenting with HomeQuartersViewRentingPresenter but calls a different endpoint.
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

public class HomeBuildingViewRentingPresenter extends BasePresenter<GetHouseListHandle> {

    public void homeQuartersViewRenting(String qid, String start) {
        ArrayMap params = new ArrayMap<>(2);
        params.put("qid", qid);
        // No limit key is sent, unlike the follow-up and quarters search requests.
        params.put("start", start);
        getRxManager().register(HttpFactory.getServiceClient().homeQuartersBuildingViewRenting(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<HouseListEntity>>>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> result) throws Exception {
                        getView().getHouseList(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures reach the view only as the exception message, which may be
                        // null.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
