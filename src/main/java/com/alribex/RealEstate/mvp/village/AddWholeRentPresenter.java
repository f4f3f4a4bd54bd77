/*
 * Publishes a whole-rent listing. addWholeRent copies WholeRentEntity fields into a map, posts it
 * via the service client's addWholeRent call and tells a ReleaseSucceedHandle view the outcome. On
 * success the view gets the returned ReleaseSuccessEntity and the server message; on failure it
 * gets the error message.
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

public class AddWholeRentPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * The key set matches the shared-rent request for rent, deposit, fee and room fields. It adds
     * measure and drops rooms, the current-residence fields, constellation and grade. Every value
     * is copied unchecked from the entity.
     */
    public void addWholeRent(WholeRentEntity wholeRentEntity) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("title", wholeRentEntity.getTitle());
        // The style is taken from the entity rather than fixed here, so the listing kind sent
        // depends on what the caller set.
        map.put("style", wholeRentEntity.getStyle());
        map.put("cid", wholeRentEntity.getCid());//小区id
        map.put("vid", wholeRentEntity.getVid());//楼栋座号
        map.put("v_type", wholeRentEntity.getV_type());//1-座 2-号 3-栋
        map.put("money", wholeRentEntity.getMoney());//租金
        map.put("deposit", wholeRentEntity.getDeposit());//押金
        map.put("agency_fee", wholeRentEntity.getAgency_fee());//中介费
        map.put("room", wholeRentEntity.getRoom());//房型
        map.put("room_style", wholeRentEntity.getRoom_style());//求租/出租:租客入住类型
        map.put("measure", wholeRentEntity.getMeasure());//面积
        map.put("facilities", wholeRentEntity.getFacilities());//设施
        map.put("elevator", wholeRentEntity.getElevator());//电梯
        map.put("tenant_expectation", wholeRentEntity.getTenant_expectation());//租客期望
        map.put("tenant_expectation_sex", wholeRentEntity.getTenant_expectation_sex());
        map.put("introduce", wholeRentEntity.getIntroduce());//情况介绍
        map.put("home_img", wholeRentEntity.getHome_img());//房屋图片
        map.put("home_video", wholeRentEntity.getHome_video());//房屋视频
        map.put("is_mobile", wholeRentEntity.getIs_mobile());//是否手机对外公开 0否1是
        map.put("is_wx", wholeRentEntity.getIs_wx());//查看方式 1启用 0关闭
        map.put("wx", wholeRentEntity.getWx());//微信
        map.put("mobile", wholeRentEntity.getMobile());//手机号
        // The subscription is registered with the presenter's Rx manager, and the view hears back
        // only through the callbacks below.
        getRxManager().register(HttpFactory.getServiceClient().addWholeRent(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        // The payload and the message go to the view in a single releaseSuccess
                        // call.
                        getView().releaseSuccess(result.getData(), result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
