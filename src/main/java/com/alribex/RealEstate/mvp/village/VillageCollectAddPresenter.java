/*
 * Adds a collection entry by sending a style and an ids value to villageCollectionAdd, and reports
 * to a CollectAddHandle view from the user package. On success both the Integer data and the
 * message go to collectAdd; on failure the throwable's message goes to onLoadFail.
 */
package com.alribex.RealEstate.mvp.village;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.user.CollectAddHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class VillageCollectAddPresenter extends BasePresenter<CollectAddHandle> {
    public void collectionAdd(String style, String ids) {
        Map<String, String> params = new ArrayMap<>(2);
        params.put("style", style);
        params.put("ids", ids);
        getRxManager().register(HttpFactory.getServiceClient().villageCollectionAdd(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<Integer>>() {
                    @Override
                    public void onSucceed(HttpResult<Integer> mHttpResult) {
                        // Both values come from the same response, so the view gets the integer
                        // result and its text together in one call.
                        getView().collectAdd(mHttpResult.getData(),mHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
