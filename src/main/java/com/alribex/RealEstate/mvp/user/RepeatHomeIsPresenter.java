/*
 * Checks an item given by type and rid for repeats. A successful response calls the view's
 * success, and any failure calls repeat with the exception message and a data string. Failures
 * never go through onLoadFail, so every kind of failure arrives as repeat.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RequestCodeException;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;
import java.util.Map;

public class RepeatHomeIsPresenter extends BasePresenter<RepeatHandle> {

    public void repeatHomeIs(String type, String rid) {
        Map<String, Object> params = new ArrayMap<>(1);
        params.put("type", type);
        params.put("rid", rid);

        getRxManager().register(HttpFactory.getServiceClient().repeatHomeIs(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) throws Exception {

                        getView().success();
                    }

                    // The second argument is built by joining the data with an empty string. When
                    // e is not a RequestCodeException, that value is the four-character text null,
                    // not a null reference.
                    @Override
                    public void onFail(Throwable e) {
                        // a server code failure carries the repeated entries in its data
                        getView().repeat(e.getMessage(),""+(e instanceof RequestCodeException ? ((RequestCodeException)e).getData() : null));
                    }
                })));
    }
}
