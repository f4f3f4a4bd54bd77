/*
 * Publishes a second-hand listing by copying a fixed set of ReleaseEntity fields into a string map
 * and posting it through addHousingSecondNew. The request passes through the RxHelper scheduler
 * transformer, and its observer is registered with the presenter's RxManager. On success the
 * server's message goes to the view through succeedStr; on failure the Throwable message goes to
 * onLoadFail. EditHousingSecondPresenter sends the same keys plus id, style and code.
 */
package com.alribex.RealEstate.mvp.house_agent;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.ReleaseEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class AddHousingSecondPresenter extends BasePresenter<SucceedStringHandle> {
    public void addHousingSecond(ReleaseEntity entity) {
        // Capacity 1 is only a starting size that ArrayMap outgrows as keys are added. Null getter
        // results are kept as null values.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        // Keys must match the server's field names exactly. The cid, qid/q_type, bid/b_type,
        // uid/u_type and rid/r_type pairs are passed as they stand.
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
        // characteristic, together with academic_degree, sole_housing and is_limit below, is sent
        // only by the second-hand presenters. lease_term, housing_status, check_in, facilities and
        // is_pets are not part of this map.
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
        map.put("room_img", entity.getRoom_img());
        map.put("open_home", entity.getOpen_home());
        // These two keys are read through camel-case getters, while the keys themselves use
        // underscores; the key spelling is what the server sees.
        map.put("academic_degree", entity.getAcademicDegree());
        map.put("sole_housing", entity.getSoleHousing());
        map.put("key_address", entity.getKey_address());
        map.put("door_lock_code", entity.getDoor_lock_code());
        map.put("is_limit", entity.getIs_limit());
        
        map.put("special_remarks", entity.getSpecial_remarks());
        map.put("mobile1", entity.getMobile1());
        map.put("mobile2", entity.getMobile2());
        // Second-hand listings post to addHousingSecondNew, separate from the rental and office
        // endpoints.
        getRxManager().register(HttpFactory.getServiceClient().addHousingSecondNew(map)
                .compose(RxHelper.<HttpResult<List<String>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {

                        // Only the HttpResult message text reaches the view; the list payload is
                        // unused.
                        getView().succeedStr(data.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
