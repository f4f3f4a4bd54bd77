/*
 * Sends a sign-up report of a given type and passes the server's reply message to a
 * HomeReportSignUpHandle view. The type value is the only request parameter. The call runs through
 * the service client and TransformObserver, and the subscription is registered with the
 * presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.extend;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class HomeReportSignUpPresenter extends BasePresenter<HomeReportSignUpHandle> {
    /**
     * The type is forwarded as given, with no check made here.
     */
    public void homeReportSignUp(String type) {
        ArrayMap arrayMap = new ArrayMap(1);
        arrayMap.put("type",type);
        getRxManager().register(HttpFactory.getServiceClient().homeReportSignUp(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<String>>>(
                        new ObserverListener<HttpResult<List<String>>>() {
                            @Override
                            public void onSucceed(HttpResult<List<String>> data)
                                    throws Exception {
                               // The view gets the message text, not the list in the data field.
                               getView().homeReportSignUp(data.getMsg());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // Errors use the shared onLoadFail callback rather than
                                // homeReportSignUp.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
