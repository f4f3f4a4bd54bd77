/*
 * Publishes a rent-seeking request. addRentSeeking maps selected WholeRentEntity fields to request
 * keys, posts them through the service client's addRentSeeking call and reports to a
 * ReleaseSucceedHandle view. releaseSuccess receives the returned entity and server message;
 * onLoadFail receives the error message.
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

/**
 * 求租
 */
public class AddRentSeekingPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * Unlike the listing presenters, this sends a rent range, a time window and metro_id instead
     * of a single rent, deposit and agency fee. Every value goes out as the entity returns it,
     * unchecked.
     */
    public void addRentSeeking(WholeRentEntity wholeRentEntity) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("title", wholeRentEntity.getTitle());
        map.put("style", wholeRentEntity.getStyle());//1-求租房 2-合租房 3整租房
        map.put("cid", wholeRentEntity.getCid());//小区id
        map.put("room_style", wholeRentEntity.getRoom_style());
        map.put("vid", wholeRentEntity.getVid());//楼栋座号
        map.put("v_type", wholeRentEntity.getV_type());//1-座 2-号 3-栋
        map.put("metro_id", wholeRentEntity.getMetro_id());
        // Both bounds are passed through as the entity holds them; this method does not compare
        // them.
        map.put("money_min", wholeRentEntity.getMoney_min());//租金
        map.put("money_max", wholeRentEntity.getMoney_max());//租金
        map.put("current_residence_num", wholeRentEntity.getCurrent_residence_num());
        // The start and end are sent as separate keys, unchanged, and are not compared here.
        map.put("time_start", wholeRentEntity.getTime_start());//时间
        map.put("time_end", wholeRentEntity.getTime_end());//时间
        map.put("tenant_expectation", wholeRentEntity.getTenant_expectation());
        map.put("introduce", wholeRentEntity.getIntroduce());//情况介绍
        map.put("is_mobile", wholeRentEntity.getIs_mobile());//是否手机对外公开 0否1是
        map.put("is_wx", wholeRentEntity.getIs_wx());//查看方式 1启用 0关闭
        map.put("wx", wholeRentEntity.getWx());//微信
        map.put("mobile", wholeRentEntity.getMobile());//手机号
        map.put("constellation", wholeRentEntity.getConstellation());//星座
        map.put("grade", wholeRentEntity.getGrade());//评级 1-5
        map.put("home_img", wholeRentEntity.getHome_img());//图片
        // The request is built only after all keys are set, and its subscription is registered
        // with the presenter's Rx manager.
        getRxManager().register(HttpFactory.getServiceClient().addRentSeeking(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        getView().releaseSuccess(result.getData(), result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
