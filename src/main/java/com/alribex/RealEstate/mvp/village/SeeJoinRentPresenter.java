/*
 * Loads the details of a shared-rent listing by id through seeJoinRent and passes the
 * WholeRentDetailEntity to a WholeRentDetailHandle view. The whole-rent and rent-seeking detail
 * loaders report to the same getWholeRentDetail callback. Failures reach onLoadFail with the
 * exception message.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

//查看共享
public class SeeJoinRentPresenter extends BasePresenter<WholeRentDetailHandle> {

    /**
     * 查看共享详情
     *
     */
    public void seeJoinRent(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .seeJoinRent(map)
                .compose(RxHelper.<HttpResult<WholeRentDetailEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentDetailEntity>>(new ObserverListener<HttpResult<WholeRentDetailEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentDetailEntity> result) throws Exception {
                        // The view receives a shared-rent record through getWholeRentDetail, with
                        // no null check.
                        getView().getWholeRentDetail(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The message may be null.
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }

}
