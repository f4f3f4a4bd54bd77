/*
 * Loads a UserNumberInfoEntity from the userNumberInfo endpoint and passes it to a
 * UserNumberInfoHandle view, or passes the error message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.UserNumberInfoEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class UserNumberInfoPresenter extends BasePresenter<UserNumberInfoHandle> {

    public void userNumberInfo(){
        // The request carries no parameters; the map is sent empty.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        // Composes with RxHelper's scheduler transformer and registers the subscription with
        // getRxManager(), like the other presenters here.
        getRxManager().register(HttpFactory.getServiceClient().userNumberInfo(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<UserNumberInfoEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<UserNumberInfoEntity> result) throws Exception {
                        // The entity from getData() is passed straight to the view.
                        getView().userNumberInfo(result.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
