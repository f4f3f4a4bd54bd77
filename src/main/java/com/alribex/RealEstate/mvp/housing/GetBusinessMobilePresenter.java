/*
 * Requests a business mobile number for the given user, source and city, and forwards every part
 * of the reply to a GetBusinessMobileHandle view. Unlike the single-payload presenters, it parses
 * an HttpTwoResult whose data and ext are both GetBusinessMobileEntity.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.GetBusinessMobileEntity;
import com.alribex.network.HttpTwoResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class GetBusinessMobilePresenter extends BasePresenter<GetBusinessMobileHandle> {

    /**
     * Arguments map to keys as given: auserId to auser_id, fromId to from_id, fromType to
     * from_type, cid to cid.
     */
    public void getBusinessMobile(String auserId, String fromId, String fromType, String cid) {
        ArrayMap params = new ArrayMap<>();
        params.put("auser_id", auserId);
        params.put("from_id", fromId);
        params.put("from_type", fromType);
        params.put("cid", cid);
        getRxManager()
                .register(HttpFactory.getServiceClient().getBusinessMobile(params)
                        .compose(RxHelper.rxSchedulerHelper())
                        .subscribeWith(new TransformObserver<HttpTwoResult<GetBusinessMobileEntity, GetBusinessMobileEntity>>(new ObserverListener<HttpTwoResult<GetBusinessMobileEntity, GetBusinessMobileEntity>>() {
                            @Override
                            public void onSucceed(HttpTwoResult<GetBusinessMobileEntity, GetBusinessMobileEntity> result) throws Exception {
                                // The message is passed along with both payloads, so the view can
                                // show server text even on a successful reply.
                                getView().getBusinessMobile(result.getData(), result.getExt(), result.getMsg());
                            }

                            @Override
                            public void onFail(Throwable e) {
                                getView().onLoadFail(e.getMessage());
                            }
                        })));
    }
}
