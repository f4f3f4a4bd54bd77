/*
 * Submits a self-recommendation application. applyAttendant sends the given name, sex, mobile,
 * years of work and vid, together with the current user's cid. It then reports the server message
 * or the error message to a SucceedStringHandle view.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 *申请自荐
 */
public class ApplyAttendantPresenter extends BasePresenter<SucceedStringHandle> {


    /**
     * All five arguments are sent as the given strings, with no validation in this method.
     */
    public void applyAttendant(String name, String sex,String mobile,String year,String vid) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("name", name);
        // cid is not a parameter; it is read from the UserManager singleton at call time, so
        // whichever user is current then is the one sent.
        map.put("cid",UserManager.getInstance().getCid());//ID
        map.put("sex", sex);//1男2女
        map.put("mobile", mobile);//手机号
        map.put("year", year);//从业年限
        map.put("vid", vid);
        getRxManager().register(HttpFactory.getServiceClient().applyAttendant(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {

                        // The List<String> payload is ignored; only the server message reaches the
                        // view.
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
