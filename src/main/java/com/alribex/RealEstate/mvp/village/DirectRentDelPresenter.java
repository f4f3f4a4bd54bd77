/*
 * Deletes one rental record identified by type and type_id through the service client's
 * directRentDel call. It reports the server message to a SucceedStringHandle view, or the error
 * message to onLoadFail.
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

public class DirectRentDelPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * Both arguments are sent unchanged under the keys type and type_id, with no validation in
     * this method.
     */
    public void directRentDel(String type,String type_id) {
        ArrayMap<String, Object> map = new ArrayMap<>(1);
        map.put("type",type);
        map.put("type_id",type_id);
        getRxManager().register(HttpFactory.getServiceClient().directRentDel(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> result) throws Exception {
                        // The List<String> payload is discarded; only the server message reaches
                        // the view.
                        getView().succeedStr(result.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
