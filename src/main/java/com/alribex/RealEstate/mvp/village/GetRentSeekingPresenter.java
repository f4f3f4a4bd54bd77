/*
 * Loads one rent-seeking listing by id through getRentSeeking and passes the WholeRentEntity to
 * the same getWholeRent view callback that the whole-rent and shared-rent loaders use. Failures
 * reach the view through onLoadFail with the exception message.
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
 * 获取求租的信息
 */
public class GetRentSeekingPresenter extends BasePresenter<GetWholeRentHandle> {

    public void getRentSeeking(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient()
                .getRentSeeking(map)
                .compose(RxHelper.<HttpResult<WholeRentEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentEntity>>(new ObserverListener<HttpResult<WholeRentEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentEntity> result) throws Exception {
                        // A rent-seeking record arrives through getWholeRent, so the view must
                        // handle it as well. The data is passed without a null check.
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
