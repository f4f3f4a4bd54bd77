/*
 * Requests the direct-rent listing from the service client and hands the returned list to the
 * attached VillageZzbListHandle view. Both methods build the same three parameters and differ only
 * in the limit they send. Both report to the same two view callbacks, so the view cannot tell
 * which method produced a given result. A failure reaches the view as the exception's message,
 * which can be null for exceptions created without one.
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

/**
 * 小区直租页
 */
public class DirectRentListPresenter extends BasePresenter<VillageZzbListHandle> {

    /**
     * 城市小区列表
     *
     */
    public void directRentList(String status,String start) {
        // status and start are passed through unchanged as strings, and limit is fixed here, so a
        // caller cannot choose the page size. The constructor argument is only an initial
        // capacity; ArrayMap grows to hold the third entry.
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        map.put("limit", "10");
        // subscribeWith returns the observer it was given, and that observer is what gets
        // registered with the presenter's manager.
        getRxManager().register(HttpFactory.getServiceClient()
                .directRentList(map)
                .compose(RxHelper.<HttpResult<List<WholeRentListEntity>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<WholeRentListEntity>>>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {


                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> result) throws Exception {
                        // The data is passed as is, with no null or empty check, so the view must
                        // cope with an empty or absent list.
                        getView().villageZzbList(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }

    /**
     * 城市小区列表  每次只取一条
     *
     */
    public void directRentListSingle(String status,String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        // Only limit differs from directRentList. The result still goes to villageZzbList rather
        // than a single-item callback.
        map.put("limit", "1");
        getRxManager().register(HttpFactory.getServiceClient()
                .directRentList(map)
                .compose(RxHelper.<HttpResult<List<WholeRentListEntity>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<WholeRentListEntity>>>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {


                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> result) throws Exception {
                        getView().villageZzbList(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }
}
