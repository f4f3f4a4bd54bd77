/*
 * Requests the polish-time endpoint and reports the outcome to a PolishHandle view. The RxJava
 * call is composed with RxHelper's scheduler transformer. The observer returned by subscribeWith
 * is registered with the presenter's RxManager. Success and failure both arrive through the
 * TransformObserver's ObserverListener.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class PolishTimePresenter extends BasePresenter<PolishHandle> {
    public void polishTime(){
      // No entries are put, so the service call receives an empty map on every call.
      ArrayMap<String,String> params=new ArrayMap<>(2);
      getRxManager().register(HttpFactory.getServiceClient()
              .polishTime(params)
              .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver<HttpResult<List<String>>>(new ObserverListener<HttpResult<List<String>>>() {
          @Override
          public void onSucceed(HttpResult<List<String>> data) {
              // The view gets the response's message text; the List<String> data field is never
              // read.
              getView().polish(data.getMsg());
          }

          @Override
          public void onFail(Throwable e) {
              getView().onLoadFail(e.getMessage());
          }
      })));

    }
}
