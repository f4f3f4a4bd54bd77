/*
 * Asks the server for a new token and gives the returned string to a RefreshTokenHandle view.
 * TokenNew calls f5Token with an empty map, applies RxHelper's scheduler transformer and
 * subscribes a TransformObserver registered with the presenter's RxManager. Success calls
 * refreshToken with the result data, and failure calls onLoadFail with the throwable's message.
 */
package com.alribex.RealEstate.mvp.token;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import io.reactivex.Observable;

public class TokenPresenter extends BasePresenter<RefreshTokenHandle> {

    public void TokenNew(){
        Observable<HttpResult<String>> observable = HttpFactory.getServiceClient().f5Token(new ArrayMap<>());
        getRxManager().register(observable.compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver(new ObserverListener<HttpResult<String>>() {
                    @Override
                    public void onSucceed(HttpResult<String> result) throws Exception {
                        getView().refreshToken(result.getData());
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        getView().onLoadFail(throwable.getMessage());
                    }
                })));
    }
}
