/*
 * Fetches a single VillageUserInfoEntity from villageUserInfo and passes it to a
 * VillageUserInfoHandle view, or passes the throwable's message to onLoadFail on failure. The
 * request goes through RxHelper's scheduler transformer and is registered with the presenter's
 * RxManager.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageUserInfoEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class VillageUserInfoPresenter extends BasePresenter<VillageUserInfoHandle> {

    public void getUserInfo(){
        // No parameters are added, so the map is sent empty on every call.
        Map<String , String> params = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient().villageUserInfo(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<VillageUserInfoEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<VillageUserInfoEntity> mHttpResult) throws Exception {
                        // getData is passed straight through, so the view receives whatever the
                        // response holds, with no check here.
                        getView().villageUserInfo(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
