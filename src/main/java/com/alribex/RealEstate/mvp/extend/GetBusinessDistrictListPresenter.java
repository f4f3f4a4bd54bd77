/*
 * Loads the business district list and delivers it to a GetBusinessDistrictListHandle view through
 * getBusinessDistrictList. The request carries no parameters and goes through the shared service
 * client and a TransformObserver. The subscription is registered with the presenter's RxManager,
 * and failures reach onLoadFail with the exception message.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.BusinessDistrictListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class GetBusinessDistrictListPresenter extends BasePresenter<GetBusinessDistrictListHandle> {
    public void getBusinessDistrictList() {
        // Capacity 1 is only a size hint, and the map is sent empty.
        ArrayMap arrayMap = new ArrayMap(1);
        getRxManager().register(HttpFactory.getServiceClient().getBusinessDistrictList(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<BusinessDistrictListEntity>>>(
                        new ObserverListener<HttpResult<List<BusinessDistrictListEntity>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<BusinessDistrictListEntity>> data)
                                    throws Exception {
                                // Only the district callback is used here, because getSubwayList
                                // on the same view is fed by GetMetroListPresenter.
                                getView().getBusinessDistrictList(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // The exception message may be null.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
