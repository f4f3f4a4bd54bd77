/*
 * Loads the option lists for the whole-rent form. It passes the returned ConfigWholeRentEntity to
 * a ConfigWholeRentHandle view, or the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.ConfigWholeRentEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class ConfigWholeRentPresenter extends BasePresenter<ConfigWholeRentHandle> {

    public void getOption() {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        // Nothing is put in the map, so this code sends no parameters. The subscription is
        // registered with the presenter's Rx manager.
        getRxManager().register(HttpFactory.getServiceClient().configWholeRent(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ConfigWholeRentEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ConfigWholeRentEntity> result) throws Exception {
                        // The data is forwarded as returned, with no null check here.
                        getView().getConfigWholeRent(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
