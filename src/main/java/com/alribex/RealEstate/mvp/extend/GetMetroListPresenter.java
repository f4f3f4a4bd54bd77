/*
 * Loads the metro list and delivers it, through the getSubwayList callback, to the same view
 * interface the business district presenter uses. An empty parameter map goes to the service
 * client's getMetroList, and the subscription is registered with the RxManager. Failures go to
 * onLoadFail with the exception message.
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

public class GetMetroListPresenter  extends BasePresenter<GetBusinessDistrictListHandle>{
    public void getMetroList() {
        // The map only satisfies the service call's signature, and no entries are added.
        ArrayMap arrayMap = new ArrayMap(1);
        getRxManager().register(HttpFactory.getServiceClient().getMetroList(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<BusinessDistrictListEntity>>>(
                        new ObserverListener<HttpResult<List<BusinessDistrictListEntity>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<BusinessDistrictListEntity>> data)
                                    throws Exception {
                               // Metro results are typed as BusinessDistrictListEntity, so they
                               // arrive in the same shape as district results but through the
                               // separate subway callback.
                               getView().getSubwayList(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
