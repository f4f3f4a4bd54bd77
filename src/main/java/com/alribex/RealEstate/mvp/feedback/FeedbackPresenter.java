/*
 * Submits user feedback and reports the result to a SucceedHandle view. The four arguments become
 * string form fields, the service call is composed with the shared RxHelper scheduler transformer,
 * and the subscribing observer is registered with the presenter's RxManager.
 */
package com.alribex.RealEstate.mvp.feedback;

import android.util.ArrayMap;

import com.alribex.RealEstate.mvp.common.SucceedHandle;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class FeedbackPresenter extends BasePresenter<SucceedHandle> {
    public void addFeedback(String remake,String content,String mobile,String img){
        // The capacity of 1 is only a starting size; ArrayMap grows as the four keys go in. A null
        // argument is kept as a null value.
        ArrayMap<String,String> map=new ArrayMap<>(1);
        map.put("remake",remake);
        map.put("content",content);
        map.put("mobile",mobile);
        map.put("img",img);
        getRxManager().register(HttpFactory.getServiceClient().addFeedback(map)
                .compose(RxHelper.<HttpResult<List<String>>>rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<String>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<String>> data) throws Exception {
                        // No payload reaches the view on success; the returned list is ignored.
                        getView().succeed();
                    }

                    @Override
                    public void onFail(Throwable e) {
                        // getMessage() may be null when the Throwable was built without a message.
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
