/*
 * Loads the image data for one item. homeImgGet sends the type and id as parameters through the
 * service client and, on success, passes the response's HomeImgGetEntity to the HomeImgGetHandle
 * view. Failures are reported as the exception message through onLoadFail.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.entity.HomeImgGetEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class HomeImgGetPresenter extends BasePresenter<HomeImgGetHandle> {
    public void homeImgGet(String type, String id) {
        Map<String, Object> params = new ArrayMap<>(2);

        params.put("type", type);
        params.put("id", id);

        // The request is composed with RxHelper's scheduler transformer and registered with the
        // RxManager. Nothing reaches the view until the observer's onSucceed or onFail runs.
        getRxManager().register(HttpFactory.getServiceClient().homeImgGet(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<HomeImgGetEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<HomeImgGetEntity> response) throws Exception {
                        getView().homeImgGet(response.getData());

                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
