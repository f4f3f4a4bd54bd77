/*
 * Loads the details of a whole-rent listing by id through seeWholeRent and passes the
 * WholeRentDetailEntity to a WholeRentDetailHandle view. The shared-rent and rent-seeking detail
 * loaders report to the same callback. Failures reach onLoadFail with the exception message.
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

public class SeeWholeRentPresenter extends BasePresenter<WholeRentDetailHandle> {

    /**
     * 查看整租详情
     *
     */
    public void seeWholeRent(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .seeWholeRent(map)
                .compose(RxHelper.<HttpResult<WholeRentDetailEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentDetailEntity>>(new ObserverListener<HttpResult<WholeRentDetailEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentDetailEntity> result) throws Exception {
                        // The data is passed to getWholeRentDetail without a null check.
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
