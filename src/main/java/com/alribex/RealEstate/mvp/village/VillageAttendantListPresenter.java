/*
 * Loads attendant entities for a VillageAttendantListHandle view in two ways: by a title search or
 * by an ids value. Both requests add the cid read from the UserManager singleton, go through
 * RxHelper's scheduler transformer and are registered with the presenter's RxManager. Both report
 * through the same view callbacks, so the view cannot tell which request a result came from.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.VillageAttendantListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageAttendantListPresenter extends BasePresenter<VillageAttendantListHandle> {

    /**
     * The title is sent under "title" unchanged. The cid is read when the call is made, so a cid
     * changed later in UserManager affects only later calls.
     */
    public void villageAttendantList(String title){
        Map<String , String> params = new ArrayMap<>(2);
        params.put("title", title);
        params.put("cid", UserManager.getInstance().getCid());
        getRxManager().register(HttpFactory.getServiceClient().villageAttendantList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<VillageAttendantListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<VillageAttendantListEntity>> mHttpResult) throws Exception {
                        getView().villageAttendantList(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

    /**
     * The single id string is sent under the plural key "ids". The view receives results from both
     * requests through villageAttendantList, in the order the responses arrive.
     */
    public void villageAttendantIdList(String id){
        Map<String , String> params = new ArrayMap<>(2);
        params.put("ids", id);
        params.put("cid", UserManager.getInstance().getCid());
        getRxManager().register(HttpFactory.getServiceClient().villageAttendantIdList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<VillageAttendantListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<VillageAttendantListEntity>> mHttpResult) throws Exception {
                        getView().villageAttendantList(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
