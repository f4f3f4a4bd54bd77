/*
 * Sends a second-hand housing listing form to the server and reports the result to a view that
 * takes a single string. addHousingSecond copies a ReleaseEntity's fields into a string map, fixes
 * several keys to literal values, and passes the map to the service client's addHousingSecond
 * call, registering the subscription with the presenter's Rx manager. The response data string
 * goes to succeedStr, and a failure's message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.release;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class AddHousingSecondPresenter extends BasePresenter<SucceedStringHandle> {
    public void addHousingSecond(ReleaseEntity entity) {

        // ArrayMap treats 1 only as a starting capacity and grows to hold the 38 distinct keys put
        // below.
        ArrayMap<String, String> map = new ArrayMap<>(1);

        map.put("name", entity.getName());
        map.put("mobile", entity.getMobile());
        map.put("code", entity.getCode());
        map.put("is_mobile", entity.getIs_mobile());
        map.put("cid", entity.getCid());
        map.put("qid", entity.getQid());
        // The *_type keys are fixed to "2", and bid, uid and rid are fixed to empty strings,
        // whatever the entity holds.
        map.put("q_type", "2");
        map.put("bid", "");
        map.put("b_type", "2");
        map.put("uid", "");
        map.put("u_type", "2");
        map.put("rid", "");
        map.put("r_type", "2");
        map.put("is_r", entity.getIs_r());
        map.put("money", entity.getMoney());
        map.put("measure", entity.getMeasure());
        map.put("room", entity.getRoom());
        map.put("room_style", entity.getRoom_style());
        map.put("renovation", entity.getRenovation());
        // Only this form sends characteristic and, further down, floor. It leaves out open_home,
        // lease_term, housing_status, check_in and facilities, which the renting and office forms
        // send.
        map.put("characteristic", entity.getCharacteristic());
        map.put("orientation", entity.getOrientation());
        map.put("home_img", entity.getHome_img());
        map.put("home_video", entity.getHome_video());
        map.put("owner_status", entity.getOwner_status());
        map.put("real_estate", entity.getReal_estate());
        map.put("elevator", entity.getElevator());
        map.put("completedStart", entity.getCompletedStart());
        map.put("completedEnd", entity.getCompletedEnd());
        map.put("purpose", entity.getPurpose());
        map.put("introduce", entity.getIntroduce());
        map.put("selling_point", entity.getSelling_point());
        map.put("community_introduction", entity.getCommunity_introduction());
        map.put("surrounding_facilities", entity.getSurrounding_facilities());
        map.put("transportation", entity.getTransportation());
        map.put("property_right", entity.getProperty_right());
        map.put("floor", entity.getFloor());
        map.put("mobile1", entity.getMobile1());
        map.put("mobile2", entity.getMobile2());

        getRxManager().register(HttpFactory.getServiceClient().addHousingSecond(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> response) throws Exception {
                        // getView() is read when the response arrives, not when the request was
                        // made.
                        getView().succeedStr(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A message-less exception yields null here, and that null reaches
                        // onLoadFail as is.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
