/*
 * Loads one shared-rent listing by id through getJoinRent and hands the WholeRentEntity to a
 * GetWholeRentHandle view. The whole-rent and rent-seeking loaders use the same view callback, so
 * getWholeRent receives all three kinds of record. Failures go to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * 获取共享的详细信息
 */
public class GetJoinRentPresenter extends BasePresenter<GetWholeRentHandle> {

    public void getJoinRent(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient()
                .getJoinRent(map)
                .compose(RxHelper.<HttpResult<WholeRentEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentEntity>>(new ObserverListener<HttpResult<WholeRentEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentEntity> result) throws Exception {
                        // The entity goes to getWholeRent even though it is a shared-rent record,
                        // and the data is not null-checked.
                        getView().getWholeRent(result.getData());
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
