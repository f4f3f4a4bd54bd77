/*
 * Submits a housing demand, eleven string fields such as the min and max money, type, area and
 * plan, to the setHousingDemand endpoint. A SucceedHandle view is told when the request succeeds.
 * The request runs through RxHelper's scheduler transformer, and its subscription is registered
 * with getRxManager().
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class SetHousingDemandPresenter extends BasePresenter<SucceedHandle> {

    public void setHousingDemand(String min_money, String max_money, String type, String style, String area_id,
                                 String room, String measure, String preference, String objective, String plan,
                                 String contetnt){


        ArrayMap<String ,String> map=new ArrayMap<>(1);
        map.put("min_money",min_money);
        map.put("max_money",max_money);
        map.put("type",type);
        map.put("style",style);
        map.put("area_id",area_id);
        map.put("room",room);
        map.put("measure",measure);
        map.put("preference",preference);
        map.put("objective",objective);
        map.put("plan",plan);
        // The contetnt parameter is sent under the key content; every other key matches its
        // parameter name.
        map.put("content",contetnt);
        getRxManager().register(HttpFactory.getServiceClient()
                .setHousingDemand(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                                // The List<String> payload is not read; success is signalled only
                                // by calling succeed().
                                getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Failures pass just the exception message to onLoadFail.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
