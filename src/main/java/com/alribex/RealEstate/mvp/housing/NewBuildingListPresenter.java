/*
 * Loads the new-building list tied to one id and passes it to a NewBuildingListHandle view. The id
 * is the only request field, and no start or limit is sent. The response data, a list of
 * NewBuildingListEntity, goes straight to newBuildingList, and any failure goes to onLoadFail as a
 * message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.NewBuildingListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class NewBuildingListPresenter extends BasePresenter<NewBuildingListHandle> {
    public void newBuildingList(String id){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id", id);

        getRxManager().register(HttpFactory.getServiceClient().newBuildingList(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<NewBuildingListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<NewBuildingListEntity>> listHttpResult) throws Exception {
                        // The list is passed on with no null or empty check.
                        getView().newBuildingList(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));


    }
}
