/*
 * Builds one query for a single row of the village list and sends the result to
 * VillageZzbListSingleHandle. The filters come from the CityVillageRequestEntity, while city and
 * coordinates come from UserManager. The request runs through RxHelper's schedulers, and its
 * TransformObserver is registered with the presenter's RxManager so it can be disposed along with
 * the presenter.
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

/**
 * 城中村列表  每次只取一条（从 start 起），刷新列表中的一行
 */
public class VillageZzbListSinglePresenter extends BasePresenter<VillageZzbListSingleHandle> {

    /**
     * The start parameter is passed through unchanged as a string, and limit is always "1". The
     * response list is therefore expected to hold at most the one row that refreshes a single list
     * position.
     */
    public void villageZzbListSingle(String start, CityVillageRequestEntity entity){
        Map<String , String> params = new ArrayMap<>(2);
        params.put("start", start);
        params.put("limit", "1");
        params.put("style", entity.getStyle());
        params.put("style_type", entity.getStyle_type());
        // City id and the lng and lat values come from UserManager's current state, not from the
        // entity, so the query follows whatever city and location are stored when it is sent.
        params.put("city", UserManager.getInstance().getCid());
        params.put("type", entity.getType());
        params.put("type_ids", entity.getType_ids());
        params.put("room_style", entity.getRoom_style());
        params.put("money", entity.getMoney());
        params.put("sex", entity.getSex());
        params.put("characteristic", entity.getCharacteristic());
        params.put("title", entity.getTitle());
        params.put("lng", UserManager.getInstance().getLng());
        params.put("lat", UserManager.getInstance().getLat());
        // Registering the disposable lets the presenter cancel the request when it is released, so
        // no late result reaches the view.
        getRxManager().register(HttpFactory.getServiceClient().villageZzbList(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<WholeRentListEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<WholeRentListEntity>> mHttpResult) throws Exception {
                        // The list is handed over as received, possibly empty; the view decides
                        // which row to replace.
                        getView().villageZzbListSingle(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // Per TransformObserver, the message is either the server's msg or a
                        // converted network-error text.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
