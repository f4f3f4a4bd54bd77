/*
 * Fetches renting listings for a qid, starting at start, and passes them to a GetHouseListHandle
 * view, with failures sent to onLoadFail as the exception message.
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

/**
 * 楼盘 出租房源列表
 */
public class HomeQuartersViewRentingPresenter extends BasePresenter<GetHouseListHandle> {

    /**
     * Same method name and parameters as in HomeBuildingViewRentingPresenter; only the endpoint
     * differs, homeQuartersViewRenting here.
     */
    public void homeQuartersViewRenting(String qid, String start) {
        ArrayMap params = new ArrayMap<>(2);
        params.put("qid", qid);
        // start goes out as given and no limit is sent; the presenter keeps no paging state, so
        // callers track start themselves.
        params.put("start", start);
        getRxManager().register(HttpFactory.getServiceClient().homeQuartersViewRenting(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<HouseListEntity>>>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> result) throws Exception {
                        getView().getHouseList(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
