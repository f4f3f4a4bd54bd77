/*
 * Loads one commissioner's details by auser_id through the service client's commissionerInfo call.
 * It passes the returned CommissonerInfoEntity to a CommissionerInfoHandle view, or the error
 * message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.CommissonerInfoEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 专员信息
 */
public class CommissionerInfoPresenter extends BasePresenter<CommissionerInfoHandle> {

    /**
     * Despite the method name, the request goes to commissionerInfo, and the only key sent is
     * auser_id, passed as given.
     */
    public void getUserInfo(String auser_id) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("auser_id", auser_id);
        getRxManager().register(HttpFactory.getServiceClient().commissionerInfo(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<CommissonerInfoEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<CommissonerInfoEntity> result) throws Exception {
                        // result.getData() is forwarded as returned, with no null check in this
                        // callback.
                        getView().commissionerInfo(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
