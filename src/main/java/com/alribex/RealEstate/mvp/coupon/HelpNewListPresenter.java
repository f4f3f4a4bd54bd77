/*
 * Loads a page of HelpNewListEntity items from helpNewList and gives the list to a
 * HelpNewListHandle. The caller controls paging through start and limit. The request follows the
 * shared compose, subscribe and register path, and errors reach onLoadFail as the exception
 * message.
 */
package com.alribex.RealEstate.mvp.coupon;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.HelpNewListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * @ClassName HelpNewListPresenter
 */
public class HelpNewListPresenter extends BasePresenter<HelpNewListHandle> {

    /**
     * Unlike CouponListPresenter, both start and limit come from the caller and are sent
     * unchanged. ArrayMap accepts null values, so a null argument is put into the map as is.
     */
    public void helpNewList(String start, String limit) {
        Map<String, Object> params = new ArrayMap<>(3);
        params.put("start", start);
        params.put("limit", limit);
        getRxManager().register(HttpFactory.getServiceClient().helpNewList(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HelpNewListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<HelpNewListEntity>> result) {
                // The list is forwarded as returned, so null or empty pages reach the view
                // unchanged.
                getView().helpNewList(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
