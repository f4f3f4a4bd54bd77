/*
 * Fetches a commission record and delivers it to a SellOwnerHandle view. getSellOwner sends an
 * empty parameter map to the service client's leaseSellownerCommission call and registers the
 * subscription with the RxManager. It then forwards either the CommissionEntity from the response
 * data or the failure message.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.CommissionEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class LeaseSellownerCommissionPresenter extends BasePresenter<SellOwnerHandle> {

    /**
     * The method is named after the view callback getSellOwner, not after the
     * leaseSellownerCommission service call it makes.
     */
    public void getSellOwner() {
        ArrayMap arrayMap = new ArrayMap();
        getRxManager().register(HttpFactory.getServiceClient().leaseSellownerCommission(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<CommissionEntity>>(
                        new ObserverListener<HttpResult<CommissionEntity>>() {
                            @Override
                            public void onSucceed(HttpResult<CommissionEntity> data)
                                    throws Exception {
                                // Only the data field reaches the view, and the response message
                                // is not used.
                                getView().getSellOwner(data.getData());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // The exception message may be null.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));

    }
}
