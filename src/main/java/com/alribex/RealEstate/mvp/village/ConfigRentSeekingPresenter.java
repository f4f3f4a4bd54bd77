/*
 * Loads the option lists for the rent-seeking form. It passes the returned ConfigRentSeekingEntity
 * to a ConfigRentSeekingHandle view, or the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigRentSeekingEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ConfigRentSeekingPresenter extends BasePresenter<ConfigRentSeekingHandle> {

    public void getOption() {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        // Nothing is put in the map, so this code sends no parameters. The subscription is
        // registered with the presenter's Rx manager.
        getRxManager().register(HttpFactory.getServiceClient().configRentSeeking(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ConfigRentSeekingEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ConfigRentSeekingEntity> result) throws Exception {
                        // The data is forwarded as returned, with no null check here.
                        getView().getConfigRentSeeking(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
