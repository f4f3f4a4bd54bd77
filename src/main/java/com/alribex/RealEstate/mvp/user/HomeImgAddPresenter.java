/*
 * Submits home image, room image and video references for a listing identified by type and id. The
 * five strings are packed into a parameter map for the service client's homeImgAdd call. On
 * success only the server's message reaches the SucceedStringHandle view, and the returned list
 * data is not read. Failures pass the exception message to onLoadFail.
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
import java.util.Map;

public class HomeImgAddPresenter extends BasePresenter<SucceedStringHandle> {


    public void homeImgAdd(String type, String id, String home_img,String room_img,String home_video) {
        // ArrayMap grows as needed, so the initial capacity of two still holds all five entries.
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("type", type);
        params.put("id", id);
        params.put("home_img", home_img);
        params.put("home_video", home_video);
        params.put("room_img", room_img);

        getRxManager().register(HttpFactory.getServiceClient().homeImgAdd(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) throws Exception {
                        getView().succeedStr(response.getMsg());


                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
