/*
 * Loads the detail record of one office building by id and delivers it to an OfficeViewHandle
 * view. The id is the only request field for the officeBuildingView endpoint. The OfficeViewEntity
 * in the response goes to getOfficeView, and on failure the exception message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.OfficeViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class OfficeViewPresenter extends BasePresenter<OfficeViewHandle> {
    public void officeView(String id){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id", id);

        getRxManager().register(HttpFactory.getServiceClient().officeBuildingView(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<OfficeViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<OfficeViewEntity> entityHttpResult) throws Exception {
                        // The entity reaches the view unchanged, with no null check.
                        getView().getOfficeView(entityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
