/*
 * Requests second-renting user records one at a time and delivers them to a
 * SecondRentingUserListSingleHandle view, together with the total carried in the response's ext
 * field. It calls the same two service endpoints as SecondRentingUserListPresenter, with the same
 * status and start keys. It sends limit 1 instead of 10 and reports through
 * secondRentingUserListSingle. Each request is composed with RxHelper's scheduler transformer, and
 * its subscription is registered with getRxManager().
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.SecondRentingUserListEntity;
import com.alribex.network.HttpResults;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class SecondRentingUserListSinglePresenter extends BasePresenter<SecondRentingUserListSingleHandle> {

    public void secondRentingUserList(String status, String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        // Limit 1 asks for one record per call, unlike the ten used by
        // SecondRentingUserListPresenter.
        map.put("limit", "1");
        getRxManager().register(HttpFactory.getServiceClient().secondRentingUserList(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResults<List<SecondRentingUserListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResults<List<SecondRentingUserListEntity>> result) throws Exception {
                                getView().secondRentingUserListSingle(result.getData(), result.getExt());
                    }

                    @Override
                    public void onFail(Throwable e) {

                        // Errors are surfaced to the view as the throwable's message only.
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }

    /**
     * Adds the type key and targets the secondRentingUserListPart endpoint; the callbacks match
     * the method above.
     */
    public void secondRentingUserListPart(String type, String status, String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        map.put("limit", "1");
        map.put("type", type);
        getRxManager().register(HttpFactory.getServiceClient().secondRentingUserListPart(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResults<List<SecondRentingUserListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResults<List<SecondRentingUserListEntity>> result) throws Exception {
                                getView().secondRentingUserListSingle(result.getData(),result.getExt());
                    }

                    @Override
                    public void onFail(Throwable e) {

                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
