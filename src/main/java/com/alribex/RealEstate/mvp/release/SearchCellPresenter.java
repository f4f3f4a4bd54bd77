/*
 * Searches the server for cells by name, cid and type, and delivers the CellEntity list to the
 * view's searchCell. A failure's message goes to onLoadFail.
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

public class SearchCellPresenter extends BasePresenter<SearchCellHandle> {
    public void searchCell(String name, String cid,String type) {

        // Three entries are put into a map sized for 2, and ArrayMap grows to fit.
        ArrayMap<String, String> map = new ArrayMap<>(2);

        map.put("name",name);
        map.put("cid",cid);
        map.put("type",type);

        getRxManager().register(HttpFactory.getServiceClient().searchCell(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> response) throws Exception {
                        // Search results go to searchCell rather than getCell, so the view must
                        // implement SearchCellHandle, not GetCellHandle.
                        getView().searchCell(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                       // If the exception has no message, null is passed to onLoadFail.
                       getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
