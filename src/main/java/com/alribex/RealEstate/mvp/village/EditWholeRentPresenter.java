/*
 * Submits edits to a whole-rent listing by copying fields of a WholeRentEntity into a form map and
 * posting it through editWholeRent. Results reach a ReleaseSucceedHandle view: releaseSuccess
 * receives the returned entity and the message, and onLoadFail receives the exception message.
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

//编辑整租
public class EditWholeRentPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * wholeRentEntity must be non-null. Each of the 24 keys is put even if its getter returns
     * null, so the map's key set never changes.
     */
    public void editWholeRent(WholeRentEntity wholeRentEntity) {
        ArrayMap<String, String> map = new ArrayMap<>(1);
        map.put("id",wholeRentEntity.getId());
        map.put("type",wholeRentEntity.getType());
        map.put("title",wholeRentEntity.getTitle());
        map.put("style",wholeRentEntity.getStyle());
        map.put("cid",wholeRentEntity.getCid());
        map.put("vid",wholeRentEntity.getVid());
        map.put("v_type",wholeRentEntity.getV_type());
        map.put("money",wholeRentEntity.getMoney());
        map.put("deposit",wholeRentEntity.getDeposit());
        map.put("agency_fee",wholeRentEntity.getAgency_fee());
        map.put("room",wholeRentEntity.getRoom());
        map.put("room_style",wholeRentEntity.getRoom_style());
        // measure is sent only by this edit. rooms, the current residence fields, constellation
        // and grade are not sent here.
        map.put("measure",wholeRentEntity.getMeasure());
        map.put("facilities",wholeRentEntity.getFacilities());
        map.put("elevator",wholeRentEntity.getElevator());
        map.put("tenant_expectation",wholeRentEntity.getTenant_expectation());
        map.put("tenant_expectation_sex",wholeRentEntity.getTenant_expectation_sex());
        map.put("introduce",wholeRentEntity.getIntroduce());
        map.put("home_img",wholeRentEntity.getHome_img());
        map.put("home_video",wholeRentEntity.getHome_video());
        map.put("is_mobile",wholeRentEntity.getIs_mobile());
        map.put("is_wx",wholeRentEntity.getIs_wx());
        map.put("wx",wholeRentEntity.getWx());
        map.put("mobile",wholeRentEntity.getMobile());
        // The observer returned by subscribeWith is registered with the presenter's manager.
        getRxManager().register(HttpFactory.getServiceClient()
                .editWholeRent(map)
                .compose(RxHelper.<HttpResult<ReleaseSuccessEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ReleaseSuccessEntity>>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        // Neither value is null-checked before reaching the view.
                        getView().releaseSuccess(result.getData(),result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                }))
        );
    }


}
