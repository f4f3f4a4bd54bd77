/*
 * Builds a filtered, paged list request for villageZzbList from three sources: the caller's start
 * value, a CityVillageRequestEntity holding the filter fields, and location data from the
 * UserManager singleton. It then hands the returned WholeRentListEntity list to a
 * VillageZzbListHandle view. Failures pass the throwable's message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.CityVillageRequestEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageZzbListPresenter extends BasePresenter<VillageZzbListHandle> {

    /**
     * entity must not be null, because each filter field is read from it with no check. Whatever
     * its getters return, null or not, is put into the map as it is.
     */
    public void villageZzbList(String start, CityVillageRequestEntity entity){
        Map<String , String> params = new ArrayMap<>(2);
        params.put("start", start);
        params.put("limit", "10");
        params.put("style", entity.getStyle());
        params.put("style_type", entity.getStyle_type());
        // The "city" key is filled from getCid, not from a field of the entity, so the list
        // follows the cid stored in UserManager.
        params.put("city", UserManager.getInstance().getCid());
        params.put("type", entity.getType());
        params.put("type_ids", entity.getType_ids());
        params.put("room_style", entity.getRoom_style());
        params.put("money", entity.getMoney());
        params.put("sex", entity.getSex());
        params.put("characteristic", entity.getCharacteristic());
        params.put("title", entity.getTitle());
        // lng and lat are read from UserManager when the request is built.
        params.put("lng", UserManager.getInstance().getLng());
        params.put("lat", UserManager.getInstance().getLat());
        getRxManager().register(HttpFactory.getServiceClient().villageZzbList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> mHttpResult) throws Exception {
                        getView().villageZzbList(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
