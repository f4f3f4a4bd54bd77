/*
 * Loads one page of rental listings that match a search filter plus the user's current city and
 * location. The resulting HouseListEntity list goes to a GetHouseListHandle view. Errors reach
 * onLoadFail with the throwable's message. The observer is registered with the presenter's
 * RxManager.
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

public class RentingListPresenter extends BasePresenter<GetHouseListHandle> {
    public void rentingList(String start, SearchRequestEntity entity) {
        ArrayMap<String, String> params = new ArrayMap<>(2);
        params.put("start", start);
        // The page size is fixed at ten, so callers page only by changing start.
        params.put("limit", "10");
        // Filter values are read from the caller's SearchRequestEntity, so it must not be null. A
        // getter returning null is stored as a null map value.
        params.put("style", entity.getStyle());
        // City, longitude and latitude come from the UserManager singleton, not the search entity,
        // so they reflect the user state at the moment of the call.
        params.put("city", UserManager.getInstance().getCid());
        params.put("type", entity.getType());
        params.put("type_ids", entity.getType_ids());
        params.put("room_style", entity.getRoom_style());
        params.put("money", entity.getMoney());
        params.put("measure", entity.getMeasure());
        params.put("characteristic", entity.getCharacteristic());
        params.put("orientation", entity.getOrientation());
        params.put("lease_term", entity.getLease_term());
        params.put("renovation", entity.getRenovation());
        params.put("title", entity.getTitle());
        params.put("lng", UserManager.getInstance().getLng());
        params.put("lat", UserManager.getInstance().getLat());
        getRxManager().register(HttpFactory.getServiceClient()
                .rentingList(params)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<List<HouseListEntity>>>(new ObserverListener<HttpResult<List<HouseListEntity>>>() {
            @Override
            public void onSucceed(HttpResult<List<HouseListEntity>> data) throws Exception {
                // The list payload is handed over unchanged, with no null or empty check.
                getView().getHouseList(data.getData());
            }

            @Override
            public void onFail(Throwable e) {
                getView().onLoadFail(e.getMessage());
            }
        })));
    }
}
