/*
 * Loads business district entities through villageGetBusinessDistrictList for a
 * GetBusinessDistrictListHandle view from the extend package. The request goes through RxHelper's
 * scheduler transformer and is registered with the presenter's RxManager. The result goes either
 * to getBusinessDistrictList with the data list or to onLoadFail with the throwable's message.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.extend.GetBusinessDistrictListHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageGetBusinessDistrictListPresenter extends BasePresenter<GetBusinessDistrictListHandle> {
    /**
     * 获取商圈列表
     */
    public void getBusinessDistrictList() {
        // No parameters are added, so every call sends an empty map, and the result depends only
        // on the service.
        Map<String, String> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().villageGetBusinessDistrictList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<BusinessDistrictListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<BusinessDistrictListEntity>> mHttpResult) throws Exception {
                        getView().getBusinessDistrictList(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
