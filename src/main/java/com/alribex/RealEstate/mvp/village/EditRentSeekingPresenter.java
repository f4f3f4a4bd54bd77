/*
 * Submits edits to a rent-seeking listing by copying fields from a WholeRentEntity into a form map
 * and posting it through editRentSeeking. The outcome goes to a ReleaseSucceedHandle view. The
 * same entity class feeds the other edit presenters, but this one sends a money range and a time
 * range in place of a single money value. No state is kept between calls.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.ReleaseSuccessEntity;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

//编辑求租
public class EditRentSeekingPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * wholeRentEntity must be non-null, since each getter is called on it directly.
     */
    public void editRentSeeking(WholeRentEntity wholeRentEntity) {
        // All 23 keys are always put, even when a getter returns null. The capacity of 1 is only
        // an initial size.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put("id",wholeRentEntity.getId());
        map.put("type",wholeRentEntity.getType());
        map.put("title",wholeRentEntity.getTitle());
        map.put("style",wholeRentEntity.getStyle());
        map.put("cid",wholeRentEntity.getCid());
        map.put("room_style",wholeRentEntity.getRoom_style());
        map.put("vid",wholeRentEntity.getVid());
        map.put("v_type",wholeRentEntity.getV_type());
        // metro_id, money_min and money_max, and time_start and time_end appear only in this edit.
        // money, deposit, agency_fee and home_video are not sent here.
        map.put("metro_id",wholeRentEntity.getMetro_id());
        map.put("money_min",wholeRentEntity.getMoney_min());
        map.put("money_max",wholeRentEntity.getMoney_max());
        map.put("current_residence_num",wholeRentEntity.getCurrent_residence_num());
        map.put("time_start",wholeRentEntity.getTime_start());
        map.put("time_end",wholeRentEntity.getTime_end());
        map.put("tenant_expectation",wholeRentEntity.getTenant_expectation());
        map.put("introduce",wholeRentEntity.getIntroduce());
        map.put("home_img",wholeRentEntity.getHome_img());
        map.put("is_mobile",wholeRentEntity.getIs_mobile());
        map.put("is_wx",wholeRentEntity.getIs_wx());
        map.put("wx",wholeRentEntity.getWx());
        map.put("mobile",wholeRentEntity.getMobile());
        map.put("constellation",wholeRentEntity.getConstellation());
        map.put("grade",wholeRentEntity.getGrade());
        getRxManager().register(HttpFactory.getServiceClient()
                .editRentSeeking(map)
                .compose(RxHelper.<HttpResult<ReleaseSuccessEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ReleaseSuccessEntity>>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        // The view gets the returned entity and the server message together, with
                        // no null check on either.
                        getView().releaseSuccess(result.getData(),result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // The message may be null.
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }


}
