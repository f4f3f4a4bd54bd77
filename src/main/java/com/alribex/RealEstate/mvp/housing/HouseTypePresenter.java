/*
 * Requests unit data for a given id and type and hands the single HouseTypeEntity from the
 * response to the view's getHouseTypeList. On any failure the view gets the error message through
 * onLoadFail instead. Each call starts one request, which is registered with the presenter's Rx
 * manager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.HouseTypeEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class HouseTypePresenter extends BasePresenter<GetHouseTypeListHandle> {
    public void unitList(String id, String type) {

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id", id);
        hashMap.put("type", type);

        getRxManager().register(HttpFactory.getServiceClient().unitList(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<HouseTypeEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<HouseTypeEntity> stringHttpResult) throws Exception {
                        // getData is not checked, so the view receives it exactly as the response
                        // carries it.
                        getView().getHouseTypeList(stringHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
