/*
 * Resolves a city from coordinates by sending longitude and latitude to the server and passing the
 * result to a PositioningCityHandle view. The two values are put into a map and sent through the
 * service client's positioningCity. The call is subscribed with TransformObserver, and the
 * subscription is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.PositioningCityEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class PositioningCityPresenter extends BasePresenter<PositioningCityHandle> {
    /**
     * The coordinates arrive as strings and are sent unchanged, so any formatting must happen
     * before this call.
     */
    public void positioningCity(String lng, String lat) {
        ArrayMap arrayMap = new ArrayMap();
        arrayMap.put("lng", lng);
        // Note the parameter order: longitude comes first, then latitude, and each goes under its
        // own key.
        arrayMap.put("lat", lat);
        getRxManager().register(HttpFactory.getServiceClient().positioningCity(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<PositioningCityEntity>>(
                        new ObserverListener<HttpResult<PositioningCityEntity>>() {
                            @Override
                            public void onSucceed(HttpResult<PositioningCityEntity> data)
                                    throws Exception {
                                // Only the data field reaches the view, and errors go to
                                // onLoadFail instead.
                                getView().positioningCity(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }

}
