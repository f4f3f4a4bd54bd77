/*
 * Asks the server for cell entries near the user's stored location, filtered by a city and a type.
 * The resulting CellEntity list goes to the view's getCell, and a failure's message goes to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.release;

import android.util.ArrayMap;

import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class GetCellPresenter extends BasePresenter<GetCellHandle> {
    public void getCell(String city,String type) {

        ArrayMap<String, String> map = new ArrayMap<>(2);

        // lng and lat are read from the UserManager singleton each time getCell runs, so the
        // request carries whatever location it holds at that moment.
        map.put("lng", UserManager.getInstance().getLng());
        map.put("lat", UserManager.getInstance().getLat());
        // With four entries the map outgrows its initial capacity of 2, and ArrayMap grows to fit.
        map.put("city",city);
        map.put("type",type);

        getRxManager().register(HttpFactory.getServiceClient().getCell(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> response) throws Exception {
                        // The same getCell callback receives building, unit and floor/room
                        // results, so the view cannot tell the source from the call alone.
                        getView().getCell(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                       getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
