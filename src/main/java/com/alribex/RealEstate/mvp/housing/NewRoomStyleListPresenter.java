/*
 * Loads room-style entries for one id, starting at a given offset, and passes them to a
 * NewRoomStyleListHandle view. Only id and start are sent, and no limit is included, so the page
 * size is whatever the endpoint uses. The list goes to newRoomStyleList, and a failure's message
 * goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.NewRoomStyleListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class NewRoomStyleListPresenter extends BasePresenter<NewRoomStyleListHandle> {
    public void newRoomStyleList(String id, String start){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id",id);
        // start is passed through as text, and callers control paging by changing it between
        // calls.
        hashMap.put("start",start);

        getRxManager().register(HttpFactory.getServiceClient().newRoomStyleList(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<NewRoomStyleListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<NewRoomStyleListEntity>> listHttpResult) throws Exception {
                        getView().newRoomStyleList(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
