/*
 * Loads one whole-rent listing by id through getWholeRent and passes the WholeRentEntity to a
 * GetWholeRentHandle view. The same callback also serves the shared-rent and rent-seeking loaders.
 * Failures reach onLoadFail with the exception message.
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
 * 获取整租的详细信息
 */
public class GetWholeRentPresenter extends BasePresenter<GetWholeRentHandle> {

    public void getWholeRent(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient()
                .getWholeRent(map)
                .compose(RxHelper.<HttpResult<WholeRentEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentEntity>>(new ObserverListener<HttpResult<WholeRentEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentEntity> result) throws Exception {
                        // The data is handed over without a null check.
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
