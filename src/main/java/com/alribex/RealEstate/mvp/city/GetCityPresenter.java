/*
 * Loads cities and gives the CityBean list to a GetCityHandle. getCity calls the service client's
 * letterCity endpoint, not an endpoint named after the method. The request is composed, subscribed
 * and registered like the other presenters, with errors going to onLoadFail.
 */
package com.alribex.RealEstate.mvp.city;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.CityBean;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

/**
 * @ClassName GetCityPresenter
 */
public class GetCityPresenter extends BasePresenter<GetCityHandle> {

    public void getCity(){
        // No parameters are added, so letterCity is requested with an empty map.
        Map<String, Object> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().letterCity(params).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<CityBean>>>() {
            @Override
            public void onSucceed(HttpResult<List<CityBean>> result) throws Exception {
                // This presenter does not sort, group or null-check the list; the view gets it as
                // the response holds it.
                getView().getCityData(result.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
