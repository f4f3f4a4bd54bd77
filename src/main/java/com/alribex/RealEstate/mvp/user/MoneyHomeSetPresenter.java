/*
 * Submits edited details for one item, keyed by id: money, measure, orientation, room and room
 * style. The six arguments become request parameters for the service client's moneyHomeSet call.
 * On success only the server message goes to the SucceedStringHandle view; failures reach
 * onLoadFail as the exception message.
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

public class MoneyHomeSetPresenter extends BasePresenter<SucceedStringHandle> {


    public void moneyHomeSet(String id, String money, String measure, String orientation,String room,String roomStyle) {
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("money", money);
        params.put("id", id);
        params.put("measure", measure);
        params.put("orientation", orientation);
        params.put("room", room);
        // roomStyle is sent under the key room_style. The request carries the key strings, so they
        // must match the server's names, not the Java argument names.
        params.put("room_style", roomStyle);

        getRxManager().register(HttpFactory.getServiceClient().moneyHomeSet(params)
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
