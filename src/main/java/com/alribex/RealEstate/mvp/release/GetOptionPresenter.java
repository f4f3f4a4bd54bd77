/*
 * Fetches one OptionEntity from the server with no request parameters. On success it passes that
 * entity to the view's getOption, and on failure it passes the exception message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.release;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.sell_rent.entity.OptionEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class GetOptionPresenter extends BasePresenter<GetOptionHandle> {
    public void getOption() {

        // The map is left empty and is passed only because the service client's getOption takes a
        // map argument.
        ArrayMap<String, String> map = new ArrayMap<>(1);

        getRxManager().register(HttpFactory.getServiceClient().getOption(map)
                .compose(RxHelper.rxSchedulerHelper()).subscribeWith(new TransformObserver(new ObserverListener<HttpResult<OptionEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<OptionEntity> response) throws Exception {
                        // Whatever the response holds as data, including null, is passed straight
                        // to the view.
                        getView().getOption(response.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                       getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
