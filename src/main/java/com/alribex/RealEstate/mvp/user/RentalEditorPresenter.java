/*
 * Sends edited rental details for one entry, keyed by id: money, lease term, check-in, pets,
 * measure, orientation, room, room style and facilities. The ten arguments become request
 * parameters for the service client's rentalEditor call. On success only the server message goes
 * to the SucceedStringHandle view; failures reach onLoadFail as the exception message.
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

public class RentalEditorPresenter extends BasePresenter<SucceedStringHandle> {


    public void rentalEditor(String id,String money, String leaseTerm,String checkIn,String is_pets, String measure, String orientation, String room, String roomStyle, String facilities) {
        Map<String, Object> params = new ArrayMap<>(2);
        params.put("id", id);

        params.put("money", money);
        // The camel-case arguments leaseTerm, checkIn and roomStyle go out under the snake_case
        // keys lease_term, check_in and room_style. The request carries the key strings, not the
        // argument names.
        params.put("lease_term", leaseTerm);
        params.put("check_in", checkIn);
        params.put("is_pets", is_pets);
        params.put("measure", measure);
        params.put("orientation", orientation);
        params.put("room", room);
        params.put("room_style", roomStyle);
        params.put("facilities", facilities);

        getRxManager().register(HttpFactory.getServiceClient().rentalEditor(params)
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
