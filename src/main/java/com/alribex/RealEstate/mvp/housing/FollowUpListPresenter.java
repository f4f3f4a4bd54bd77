/*
 * Fetches follow-up records for one item, five per page, and hands the list to a
 * FollowUpListHandle view; failures reach onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.FollowUpListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * 跟进记录
 */
public class FollowUpListPresenter extends BasePresenter<FollowUpListHandle> {

    /**
     * start is sent exactly as given; the presenter keeps no paging state, so callers must track
     * it to ask for the next page.
     */
    public void followUpList(String id, String type, String start) {
        // The capacity of 2 is only a starting size; ArrayMap grows to hold the four keys.
        ArrayMap params = new ArrayMap<>(2);
        params.put("id", id);
        params.put("type", type);
        params.put("start", start);
        // Page size is fixed at five and cannot be set by the caller.
        params.put("limit", "5");
        getRxManager()
                .register(HttpFactory.getServiceClient().followUpList(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpResult<List<FollowUpListEntity>>>(new ObserverListener<HttpResult<List<FollowUpListEntity>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<FollowUpListEntity>> result) throws Exception {
                                getView().followUpList(result.getData());
                            }

                            @Override
                            public void onFail(Throwable e) {
                                getView().onLoadFail(e.getMessage());
                            }
                        })));
    }
}
