/*
 * Requests the isHomeNum data with no parameters. On success it forwards the response's
 * IsHomeNumEntity to the IsHomeNumHandle view; on failure it sends the exception message to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.IsHomeNumEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class IsHomeNumPresenter extends BasePresenter<IsHomeNumHandle> {

    public void isHomeNum() {
        // The map stays empty, but the service call still receives a map object rather than no
        // argument.
        Map<String, Object> params = new ArrayMap<>(1);

        getRxManager().register(HttpFactory.getServiceClient().isHomeNum(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<IsHomeNumEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<IsHomeNumEntity> response) throws Exception {
                        // The data object is forwarded unchanged; reading its fields is left to
                        // the view.
                        getView().isHomeNum(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
