/*
 * Asks the server for unit entries under a bid, filtered by a name. The resulting CellEntity list
 * goes to the view's getCell, and a failure message goes to onLoadFail.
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

public class GetUnitPresenter extends BasePresenter<GetCellHandle> {
    public void getUnit(String bid, String name) {

        // The two puts below fit this initial capacity of 2 exactly.
        ArrayMap<String, String> map = new ArrayMap<>(2);

        map.put("bid",bid);
        map.put("name",name);

        getRxManager().register(HttpFactory.getServiceClient().getUnit(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> response) throws Exception {
                        // The unit list reaches the same getCell callback that the cell, building
                        // and floor/room lookups use.
                        getView().getCell(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                       getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
