/*
 * Fetches the corporate name record from the server and hands it to a CorporateNameHandle view.
 * corporateName sends an empty parameter map through the service client and registers the
 * subscription with the presenter's RxManager. On success it passes the CorporateNameEntity to the
 * view, and on failure it passes the exception message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.CorporateNameEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class CorporateNamePresenter extends BasePresenter<CorporateNameHandle> {
    public void corporateName() {
        // No parameters are sent, but the service call still takes a map, so an empty one is
        // passed.
        ArrayMap arrayMap = new ArrayMap();
        getRxManager().register(HttpFactory.getServiceClient().corporateName(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<CorporateNameEntity>>(
                        new ObserverListener<HttpResult<CorporateNameEntity>>() {
                            @Override
                            public void onSucceed(HttpResult<CorporateNameEntity> data)
                                    throws Exception {
                                // Only the data field reaches the view, and the response message
                                // is dropped.
                                getView().corporateName(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // Failures go to the BaseView onLoadFail callback rather than to
                                // corporateName.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));

    }
}
