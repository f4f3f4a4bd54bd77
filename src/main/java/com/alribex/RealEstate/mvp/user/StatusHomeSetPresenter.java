/*
 * Sends a status change for a home entry, given type, reason and id, to the statusHomeSet endpoint
 * and reports the outcome to a SucceedStringHandle view.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class StatusHomeSetPresenter extends BasePresenter<SucceedStringHandle> {

    public void statusHomeSet(String type, String reason, String id) {


        // All three arguments go out as string values under keys of the same name.
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("type", type);
        map.put("reason", reason);
        map.put("id", id);
        getRxManager().register(HttpFactory.getServiceClient()
                .statusHomeSet(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) {
                        // On success the view gets the server's message text, not the List<String>
                        // payload.
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // On failure only the exception message is forwarded.
                        getView().onLoadFail(e.getMessage());
                    }
                })));

    }
}
