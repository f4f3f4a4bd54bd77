/*
 * Asks the server for floor or room entries under a uid, filtered by name and type. The CellEntity
 * list goes to the view's getCell, and a failure message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.release;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class GetFloorRoomPresenter extends BasePresenter<GetCellHandle> {
    public void getFloorRoom(String uid, String name, String type) {

        // Three entries follow, so this capacity of 2 is exceeded and the map grows.
        ArrayMap<String, String> map = new ArrayMap<>(2);

        map.put("uid",uid);
        map.put("name",name);
        map.put("type",type);

        getRxManager().register(HttpFactory.getServiceClient().getFloorRoom(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> response) throws Exception {
                        // Results share the getCell callback with the cell, building and unit
                        // lookups.
                        getView().getCell(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                       // A null message from the throwable is passed on unchanged.
                       getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
