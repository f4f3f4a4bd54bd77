/*
 * Sends edited fields for one office building entry, keyed by id: money, measure, room,
 * room_style, room_separate and renovation. The seven arguments are copied into a parameter map
 * for the service client's officeBuildingEditor call. On success only the response message reaches
 * the SucceedStringHandle view; failures go to onLoadFail as the exception message.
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

public class OfficeBuildingEditorPresenter extends BasePresenter<SucceedStringHandle> {

    public void officeBuildingEditor(String id,String money,String measure, String room, String room_style, String room_separate,String renovation) {
        // Each argument is stored under a key equal to its parameter name, and renaming a
        // parameter must leave the string key unchanged.
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("id", id);

        params.put("money", money);
        params.put("measure", measure);
        params.put("room", room);
        params.put("room_style", room_style);
        params.put("room_separate", room_separate);
        params.put("renovation", renovation);

        getRxManager().register(HttpFactory.getServiceClient().officeBuildingEditor(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> response) {

                        getView().succeedStr(response.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
