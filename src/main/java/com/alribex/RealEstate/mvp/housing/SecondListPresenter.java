/*
 * Fetches one page of listings for a search and passes the list, or the failure message, to the
 * bound GetHouseListHandle. secondList combines every filter in the SearchRequestEntity with a
 * fixed page size and the city, lng and lat held by UserManager. It sends that map through the
 * service client's secondList call and registers the subscription with the presenter's Rx manager.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.entity.SearchRequestEntity;
import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.HouseListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class SecondListPresenter extends BasePresenter<GetHouseListHandle> {
    public void secondList(String start, SearchRequestEntity requestEntity) {
        // The capacity of 2 is only a starting size; ArrayMap grows as the seventeen entries below
        // are added.
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Callers choose only start; the page size sent with it is fixed here at "10".
        map.put("start", start);
        map.put("limit", "10");
        map.put("city", UserManager.getInstance().getCid());
        //搜索
        map.put("type", requestEntity.getType());
        // Each search field is copied straight from requestEntity with no checks, so an unset
        // field goes into the map as whatever its getter returns, null included, since ArrayMap
        // accepts null values.
        map.put("type_ids", requestEntity.getType_ids());
        map.put("money", requestEntity.getMoney());
        map.put("room_style", requestEntity.getRoom_style());
        map.put("measure", requestEntity.getMeasure());
        map.put("characteristic", requestEntity.getCharacteristic());
        map.put("orientation", requestEntity.getOrientation());
        map.put("floor", requestEntity.getFloor());
        map.put("completed", requestEntity.getCompleted());
        map.put("renovation", requestEntity.getRenovation());
        map.put("title", requestEntity.getTitle());
        map.put("style", requestEntity.getStyle());

        // lng and lat come from UserManager, not from the search entity, so a search cannot
        // override them.
        map.put("lng", UserManager.getInstance().getLng());
        map.put("lat", UserManager.getInstance().getLat());
        getRxManager().register(HttpFactory.getServiceClient().secondList(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<HouseListEntity>> httpResult) throws Exception {
                        // Only the data part of the HttpResult reaches the view; the result's
                        // message is dropped.
                        getView().getHouseList(httpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
