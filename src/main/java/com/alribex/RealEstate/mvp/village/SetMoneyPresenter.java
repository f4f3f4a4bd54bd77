/*
 * Sends a minimum amount, a maximum amount and an info string to the setMoney service and reports
 * the outcome to a SucceedStringHandle view. The request goes through RxHelper's scheduler
 * transformer and is registered with the presenter's RxManager. On success only the response
 * message reaches succeedStr; on failure the throwable's message goes to onLoadFail.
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
import java.util.Map;

public class SetMoneyPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * All three arguments are put into the map exactly as given, and ArrayMap accepts null values,
     * so a null is sent as it is.
     */
    public void setMoney(String money_min,String money_max,String info){
        Map<String , String> params = new ArrayMap<>(1);
        params.put("money_min",money_min);
        params.put("money_max",money_max);
        params.put("info",info);
        getRxManager().register(HttpFactory.getServiceClient().setMoney(params)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> mHttpResult) throws Exception {
                        // The list payload is ignored, and only getMsg reaches the view.
                        getView().succeedStr(mHttpResult.getMsg());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
