/*
 * Loads the details of a rent-seeking listing by id through seeRentSeeking and passes the
 * WholeRentDetailEntity to a WholeRentDetailHandle view. The whole-rent and shared-rent detail
 * loaders use the same getWholeRentDetail callback, so the view must handle all three kinds of
 * record.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.city_village.entity.WholeRentDetailEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

//查看求租
public class SeeRentSeekingPresenter extends BasePresenter<WholeRentDetailHandle> {

    /**
     * 查看求租详情
     *
     */
    public void seeRentSeeking(String id) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        // Only id is sent, forwarded unchanged.
        map.put("id",id);
        getRxManager().register(HttpFactory.getServiceClient()
                .seeRentSeeking(map)
                .compose(RxHelper.<HttpResult<WholeRentDetailEntity>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<WholeRentDetailEntity>>(new ObserverListener<HttpResult<WholeRentDetailEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<WholeRentDetailEntity> result) throws Exception {
                        // A rent-seeking record arrives through getWholeRentDetail, and the data
                        // is not null-checked.
                        getView().getWholeRentDetail(result.getData());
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
