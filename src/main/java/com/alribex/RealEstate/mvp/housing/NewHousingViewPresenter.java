/*
 * Loads the detail record of one new-housing item by id and delivers it to a NewHousingViewHandle
 * view. The method is named newHousingNewView but calls the service's newView endpoint. The single
 * NewHousingViewEntity from the response goes to getNewHousingView, and errors go to onLoadFail as
 * a message.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.NewHousingViewEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class NewHousingViewPresenter extends BasePresenter<NewHousingViewHandle> {
    public void newHousingNewView(String id){

        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("id",id);

        getRxManager().register(HttpFactory.getServiceClient().newView(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<NewHousingViewEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<NewHousingViewEntity> entityHttpResult) throws Exception {
                        // The entity is passed on unchanged, so the view must handle whatever
                        // fields it holds.
                        getView().getNewHousingView(entityHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
