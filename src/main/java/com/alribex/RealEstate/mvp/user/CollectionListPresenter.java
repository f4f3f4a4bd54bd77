/*
 * Loads one page of collected houses and delivers it through the GetHouseListHandle view interface
 * from the housing package. collectionList sends style, start and a fixed limit to collectionList
 * on the service client. It then subscribes through RxHelper's scheduler transformer and a
 * TransformObserver.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.housing.GetHouseListHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * desc   : 收藏列表
 */
public class CollectionListPresenter extends BasePresenter<GetHouseListHandle> {
    public void collectionList(String style,String start){
        ArrayMap<String,Object> map = new ArrayMap<>(2);
        map.put("style",style);
        map.put("start",start);
        // limit is fixed at "10", so the caller picks only style and start.
        map.put("limit", "10");

        getRxManager().register(HttpFactory.getServiceClient().collectionList(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> result) throws Exception {
                        getView().getHouseList(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // onLoadFail receives the throwable's message, which may be null.
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
