/*
 * Publishes a shared-rent listing. addJoinRent copies fields from a WholeRentEntity into a
 * key-value map, posts it through the service client's addJoinRent call and reports the outcome to
 * a ReleaseSucceedHandle view. On success the view gets both the returned ReleaseSuccessEntity and
 * the server message; on failure only the error message reaches onLoadFail.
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
 * 合租
 */
public class AddJoinRentPresenter extends BasePresenter<ReleaseSucceedHandle> {


    /**
     * Each getter value goes under its server key exactly as the entity returns it, with no null
     * or range checks, so the entity must be filled before the call. The same WholeRentEntity type
     * also feeds the whole-rent and rent-seeking presenters, which send different key sets.
     */
    public void addJoinRent(WholeRentEntity wholeRentEntity) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("title", wholeRentEntity.getTitle());
        map.put("style", wholeRentEntity.getStyle());//1-求租房 2-合租房 3整租房
        map.put("cid", wholeRentEntity.getCid());//小区id
        map.put("vid", wholeRentEntity.getVid());//楼栋座号
        map.put("v_type", wholeRentEntity.getV_type());//1-座 2-号 3-栋
        map.put("money", wholeRentEntity.getMoney());//租金
        map.put("deposit", wholeRentEntity.getDeposit());//押金
        map.put("agency_fee", wholeRentEntity.getAgency_fee());//中介费
        map.put("room", wholeRentEntity.getRoom());//房型
        map.put("room_style", wholeRentEntity.getRoom_style());//求租/出租:租客入住类型
        map.put("rooms", wholeRentEntity.getRooms());
        map.put("facilities", wholeRentEntity.getFacilities());//设施
        map.put("elevator", wholeRentEntity.getElevator());//电梯
        map.put("current_residence_num", wholeRentEntity.getCurrent_residence_num());//现居住人数
        map.put("current_residence_style", wholeRentEntity.getCurrent_residence_style());//现居住风格:1-单身居住 2-三口之家
        // Unlike the rent-seeking request, this one sends the expected tenant sex alongside the
        // tenant expectation text, and it also sends the current residents' count and style.
        map.put("tenant_expectation_sex", wholeRentEntity.getTenant_expectation_sex());
        map.put("tenant_expectation", wholeRentEntity.getTenant_expectation());//租客期望
        map.put("introduce", wholeRentEntity.getIntroduce());//情况介绍
        map.put("home_img", wholeRentEntity.getHome_img());//图片
        map.put("home_video", wholeRentEntity.getHome_video());//房屋视频
        map.put("is_mobile", wholeRentEntity.getIs_mobile());//是否手机对外公开 0否1是
        map.put("is_wx", wholeRentEntity.getIs_wx());//查看方式 1启用 0关闭
        map.put("wx", wholeRentEntity.getWx());//微信
        map.put("mobile", wholeRentEntity.getMobile());//手机号
        map.put("constellation", wholeRentEntity.getConstellation());//星座
        map.put("grade", wholeRentEntity.getGrade());//评级 1-5

        // The request is created only after every key is in the map, and its subscription is
        // registered with the presenter's Rx manager.
        getRxManager().register(HttpFactory.getServiceClient().addJoinRent(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<ReleaseSuccessEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ReleaseSuccessEntity> result) throws Exception {
                        // The payload and the server message go to the view together in one
                        // releaseSuccess call.
                        getView().releaseSuccess(result.getData(), result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

}
