/*
 * Fetches pages of second-renting user records and hands each page, with the total from the
 * response's ext field, back to a SecondRentingUserListHandle view. Both public methods build a
 * string parameter map, call the service client, apply RxHelper's scheduler transformer and
 * register the subscription with getRxManager(). They differ only in endpoint and in whether a
 * type filter is sent. Success and failure go to the same two view callbacks.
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

public class SecondRentingUserListPresenter extends BasePresenter<SecondRentingUserListHandle> {

    public void secondRentingUserList(String status, String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        // Page size is fixed at ten; callers choose only status and start.
        map.put("limit", "10");
        getRxManager().register(HttpFactory.getServiceClient().secondRentingUserList(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResults<List<SecondRentingUserListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResults<List<SecondRentingUserListEntity>> result) throws Exception {
                            // The list comes from getData() and the total from getExt(); both
                            // public methods share this one view callback.
                            getView().secondRentingUserList(result.getData(),result.getExt());
                    }

                    @Override
                    public void onFail(Throwable e) {

                        // Failures reach the view only as the throwable's message text.
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }

    /**
     * Same request as secondRentingUserList with an added type key, sent to the
     * secondRentingUserListPart endpoint instead.
     */
    public void secondRentingUserLisPart(String type, String status, String start) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("status", status);
        map.put("start", start);
        map.put("limit", "10");
        map.put("type", type);
        getRxManager().register(HttpFactory.getServiceClient().secondRentingUserListPart(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResults<List<SecondRentingUserListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResults<List<SecondRentingUserListEntity>> result) throws Exception {
                            getView().secondRentingUserList(result.getData(),result.getExt());
                    }

                    @Override
                    public void onFail(Throwable e) {

                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
