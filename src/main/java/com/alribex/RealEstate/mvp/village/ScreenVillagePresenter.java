/*
 * Fetches the filter configuration through the service's searchConfig call and hands the
 * ScreenVillageEntity to a ScreenVillageHandle view. The call takes no arguments, and the
 * presenter keeps no state, so each call issues a fresh request.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.ScreenVillageEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

//筛选
public class ScreenVillagePresenter extends BasePresenter<ScreenVillageHandle> {

    /**
     * 获取筛选配置
     *
     */
    public void getOption() {
        // The map stays empty, so the searchConfig request carries no parameters.
        ArrayMap<String, String> map = new ArrayMap<>(1);
        getRxManager().register(HttpFactory.getServiceClient()
                .searchConfig(map)
                .compose(RxHelper.<HttpResult<ScreenVillageEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<ScreenVillageEntity>>(new ObserverListener<HttpResult<ScreenVillageEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<ScreenVillageEntity> result) throws Exception {
                        // The configuration is passed on without a null check.
                        getView().screenVillage(result.getData());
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
