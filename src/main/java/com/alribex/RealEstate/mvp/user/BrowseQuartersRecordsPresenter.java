/*
 * Fetches one page of quarters browse records and hands the list to a BrowseQuartersRecordsHandle
 * view. browseRecords sends style, start and a fixed limit to browseQuartersRecords on the service
 * client, then applies RxHelper's scheduler transformer. It subscribes a TransformObserver whose
 * listener forwards the list or the failure message.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.BrowseQuartersRecordsEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

public class BrowseQuartersRecordsPresenter extends BasePresenter<BrowseQuartersRecordsHandle> {

    public void browseRecords(String style,String start){
        ArrayMap<String,Object> map = new ArrayMap<>(2);
        map.put("style",style);
        map.put("start",start);
        // The page size is always the string "10", so a caller paging with start values controls
        // only where the page begins, not its length.
        map.put("limit", "10");
        Observable<HttpResult<List<BrowseQuartersRecordsEntity>>> observable = HttpFactory.getServiceClient().browseQuartersRecords(map);
        getRxManager().register(observable.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<BrowseQuartersRecordsEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<BrowseQuartersRecordsEntity>> result) throws Exception {
                        getView().browseRecords(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
