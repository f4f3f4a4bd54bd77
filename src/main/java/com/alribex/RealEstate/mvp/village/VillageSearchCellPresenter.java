/*
 * Searches cell entities by name within a cid through villageSearchCell. It hands the CellEntity
 * list to a SearchCellHandle view from the release package, and on failure passes the throwable's
 * message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.release.SearchCellHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.CellEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class VillageSearchCellPresenter extends BasePresenter<SearchCellHandle> {
    /**
     * 搜索小区
     */
    public void searchCell(String name, String cid) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("name", name);
        params.put("cid", cid);
        getRxManager().register(HttpFactory.getServiceClient().villageSearchCell(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<CellEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CellEntity>> mHttpResult) throws Exception {
                        // The data list is forwarded unchanged, with no filtering by name on this
                        // side.
                        getView().searchCell(mHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
