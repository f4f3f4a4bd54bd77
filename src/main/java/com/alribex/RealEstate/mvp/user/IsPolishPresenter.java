/*
 * Requests polish data with no parameters through the service client's isPolishNum call. It
 * delivers the response's PolishEntity to the IsPolishHandle view, or the exception message to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.PolishEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class IsPolishPresenter extends BasePresenter<IsPolishHandle> {

    public void isPolish() {
        Map<String, Object> params = new ArrayMap<>(1);

        // The endpoint called is isPolishNum, not isPolish, so searches for the server call should
        // use that name.
        getRxManager().register(HttpFactory.getServiceClient().isPolishNum(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<PolishEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<PolishEntity> response) throws Exception {
                        // The PolishEntity is passed through unchanged.
                        getView().isPolish(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
