/*
 * Sends an office listing form to the server and reports the result to a view that takes a single
 * string. addOffice copies a ReleaseEntity's fields into a string map, fixes several keys to
 * literal values, and passes the map to the service client's addHousingOffice call, registering
 * the subscription with the presenter's Rx manager. On success the response data string goes to
 * succeedStr. On failure the exception message goes to onLoadFail.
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

public class AddOfficePresenter extends BasePresenter<SucceedStringHandle> {
    public void addOffice(ReleaseEntity entity) {

        // The initial capacity of 1 grows as needed. The map ends up with 42 distinct keys, so no
        // put below overwrites another.
        ArrayMap<String, String> map = new ArrayMap<>(1);

        map.put("name", entity.getName());
        map.put("mobile", entity.getMobile());
        map.put("code", entity.getCode());
        map.put("is_mobile", entity.getIs_mobile());
        map.put("cid", entity.getCid());
        map.put("qid", entity.getQid());
        // Four *_type keys are always "2", and bid, uid and rid are always empty strings, so these
        // seven never depend on the entity.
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
        // room_separate is the one key this form adds over the renting form's key set. Every other
        // key matches that form, but the map is sent to addHousingOffice instead.
        map.put("room_separate", entity.getRoom_separate());
        map.put("renovation", entity.getRenovation());
        map.put("open_home", entity.getOpen_home());
        map.put("orientation", entity.getOrientation());
        map.put("home_img", entity.getHome_img());
        map.put("home_video", entity.getHome_video());
        map.put("owner_status", entity.getOwner_status());
        map.put("real_estate", entity.getReal_estate());
        map.put("lease_term", entity.getLease_term());
        map.put("elevator", entity.getElevator());
        map.put("completedStart", entity.getCompletedStart());
        map.put("completedEnd", entity.getCompletedEnd());
        map.put("purpose", entity.getPurpose());
        map.put("introduce", entity.getIntroduce());
        map.put("selling_point", entity.getSelling_point());
        map.put("community_introduction", entity.getCommunity_introduction());
        map.put("surrounding_facilities", entity.getSurrounding_facilities());
        map.put("transportation", entity.getTransportation());
        map.put("housing_status", entity.getHousing_status());
        map.put("property_right", entity.getProperty_right());
        map.put("check_in", entity.getCheck_in());
        map.put("facilities", entity.getFacilities());
        map.put("mobile1", entity.getMobile1());
        map.put("mobile2", entity.getMobile2());

        getRxManager().register(HttpFactory.getServiceClient().addHousingOffice(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> response) throws Exception {
                        // The callback reads getView() at response time, after the request was
                        // issued.
                        getView().succeedStr(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // e.getMessage() may be null, and it is forwarded unchanged.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
