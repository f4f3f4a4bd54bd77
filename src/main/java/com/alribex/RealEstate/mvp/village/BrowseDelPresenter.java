/*
 * Asks the server to delete the browsing history using an empty parameter map. It reports the
 * server message to a SucceedStringHandle view, or the error message to onLoadFail on failure.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedStringHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

/**
 * 删除历史记录
 */
public class BrowseDelPresenter extends BasePresenter<SucceedStringHandle> {

    public void browseDel() {
        // No keys are added, so this code sends no parameters and nothing here selects which
        // records are deleted.
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        getRxManager().register(HttpFactory.getServiceClient().browseDel(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) {

                        // The list payload is ignored; the view only gets the message text.
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
