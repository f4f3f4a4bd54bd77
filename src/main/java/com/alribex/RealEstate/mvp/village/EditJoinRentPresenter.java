/*
 * Submits edits to a shared-rent listing by copying fields from a WholeRentEntity into a form map
 * and posting it through the service's editJoinRent call. On success the view's releaseSuccess
 * gets both the returned ReleaseSuccessEntity and the server message. On failure onLoadFail gets
 * the exception message. The presenter keeps no state of its own between calls.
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

//编辑共享
public class EditJoinRentPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * Despite its name, this method posts to editJoinRent. The entity must be non-null, because
     * every getter below is called on it directly.
     */
    public void editWholeRent(WholeRentEntity wholeRentEntity) {
        // Each key is put whether or not its getter returns null, so the map always holds the same
        // 28 keys. ArrayMap accepts null values, and how they are sent is up to the service
        // client.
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
        // Unlike the whole-rent edit, this form sends rooms and the current residence number and
        // style, and no measure.
        map.put("rooms",wholeRentEntity.getRooms());
        map.put("facilities",wholeRentEntity.getFacilities());
        map.put("elevator",wholeRentEntity.getElevator());
        map.put("current_residence_num",wholeRentEntity.getCurrent_residence_num());
        map.put("current_residence_style",wholeRentEntity.getCurrent_residence_style());
        map.put("tenant_expectation_sex",wholeRentEntity.getTenant_expectation_sex());
        map.put("tenant_expectation",wholeRentEntity.getTenant_expectation());
        map.put("introduce",wholeRentEntity.getIntroduce());
        map.put("home_img",wholeRentEntity.getHome_img());
        map.put("home_video",wholeRentEntity.getHome_video());
        map.put("is_mobile",wholeRentEntity.getIs_mobile());
        map.put("is_wx",wholeRentEntity.getIs_wx());
        map.put("wx",wholeRentEntity.getWx());
        map.put("mobile",wholeRentEntity.getMobile());
        // constellation and grade are sent only by this edit and the rent-seeking edit.
        map.put("constellation",wholeRentEntity.getConstellation());
        map.put("grade",wholeRentEntity.getGrade());
        getRxManager().register(HttpFactory.getServiceClient()
                .editJoinRent(map)
                .compose(RxHelper.<HttpResult<ReleaseSuccessEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ReleaseSuccessEntity>>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        // Data and message come from the same response, and neither is
                        // null-checked before reaching the view.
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
