/*
 * Loads one page of browse records for a given style and passes them to a BrowseRecordsHandle
 * view. browseRecords builds the style, start and limit parameters and calls browseRecords on the
 * service client. It then applies RxHelper's scheduler transformer and subscribes a
 * TransformObserver registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.BrowseRecordsEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

import java.util.List;

/**
 * desc   : 浏览记录
 */
public class BrowseRecordsPresenter extends BasePresenter<BrowseRecordsHandle> {

    public void browseRecords(String style,String start){
        // Three entries go into a map sized for two, since the capacity is only an initial size
        // and ArrayMap grows as needed.
        ArrayMap<String,Object> map = new ArrayMap<>(2);
        map.put("style",style);
        map.put("start",start);
        // limit is always "10", and start is sent exactly as the caller passes it.
        map.put("limit", "10");
        Observable<HttpResult<List<BrowseRecordsEntity>>> observable = HttpFactory.getServiceClient().browseRecords(map);
        getRxManager().register(observable.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<BrowseRecordsEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<BrowseRecordsEntity>> result) throws Exception {
                        getView().browseRecords(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
