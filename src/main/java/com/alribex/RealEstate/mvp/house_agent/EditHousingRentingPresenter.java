/*
 * Updates an existing rental listing. It builds the same string map as AddHousingRentingPresenter,
 * adds id, style and code, and posts the map through editHousingRenting. The request is composed
 * with the RxHelper scheduler transformer, and its observer is registered with the presenter's
 * RxManager. The result goes to an EditHouseHandle view: editHouse receives the server message on
 * success, and onLoadFail receives the Throwable message on failure.
 */
package com.alribex.RealEstate.mvp.house_agent;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class EditHousingRentingPresenter extends BasePresenter<EditHouseHandle> {
    public void editHousingRenting(ReleaseEntity entity) {
        // Capacity 1 is only a starting size; ArrayMap grows to hold every key below, and null
        // getter results stay null values.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        // id, style and code are the only keys this edit adds over AddHousingRentingPresenter.
        // From name onward the map matches it key for key, so a field added to one usually needs
        // adding to both.
        map.put("id",entity.getId());
        map.put("style",entity.getStyle());
        map.put("code",entity.getCode());

        map.put("name", entity.getName());
        map.put("mobile", entity.getMobile());
        map.put("is_mobile", entity.getIs_mobile());
        map.put("cid", entity.getCid());
        map.put("qid", entity.getQid());
        map.put("q_type", entity.getQ_type());
        map.put("bid", entity.getBid());
        map.put("b_type", entity.getB_type());
        map.put("uid", entity.getUid());
        map.put("u_type", entity.getU_type());
        map.put("rid", entity.getRid());
        map.put("r_type", entity.getR_type());

        map.put("is_r", entity.getIs_r());
        map.put("money", entity.getMoney());
        map.put("measure", entity.getMeasure());
        map.put("room", entity.getRoom());
        map.put("room_style", entity.getRoom_style());
        map.put("renovation", entity.getRenovation());
        map.put("open_home", entity.getOpen_home());
        map.put("orientation", entity.getOrientation());
        map.put("home_img", entity.getHome_img());
        map.put("home_video", entity.getHome_video());
        map.put("owner_status", entity.getOwner_status());
        map.put("real_estate", entity.getReal_estate());
        // lease_term, housing_status, check_in, facilities and is_pets belong to the rental key
        // set and are not sent by the second-hand edit.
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

        map.put("is_pets", entity.getIs_pets());
        map.put("floor", entity.getFloor());
        map.put("room_img", entity.getRoom_img());
        map.put("key_address", entity.getKey_address());
        map.put("door_lock_code", entity.getDoor_lock_code());
        map.put("special_remarks", entity.getSpecial_remarks());
        map.put("mobile1", entity.getMobile1());
        map.put("mobile2", entity.getMobile2());
        // The edit posts to editHousingRenting, not to the addHousingRentingNew endpoint used for
        // new rentals.
        getRxManager().register(HttpFactory.getServiceClient().editHousingRenting(map)
                .compose(RxHelper.<HttpResult<List<String>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {

                        // Success goes to editHouse rather than succeedStr, carrying only the
                        // HttpResult message text.
                        getView().editHouse(data.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The Throwable message may be null, and it is passed on unchanged.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
