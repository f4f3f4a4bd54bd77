/*
 * Loads a page of offers for one listing and passes the result entity to an OfferListHandle view.
 * The request fields are the listing id, its type and the start offset, plus a page size chosen
 * from the type. The UserHomeOfferListEntity from the response goes to offerList, and errors go to
 * onLoadFail.
 */
package com.alribex.RealEstate.mvp.housing;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.home.entity.UserHomeOfferListEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.Map;

public class OfferListPresenter extends BasePresenter<OfferListHandle>{

    public void offerList(String typeId,String type, String start) {
        Map<String, String> hashMap = new ArrayMap<>(2);
        hashMap.put("type_id", typeId);
        hashMap.put("type",type);
        hashMap.put("start", start);
        // The limit depends only on type: "1" gives 6 and anything else gives 4, whether or not
        // start is "0". For example, type "2" with start "12" sends limit 4. start and type must
        // be non-null, since equals is called on them.
        if (start.equals("0")) {
            if (type.equals("1")) {
                hashMap.put("limit", "6");
            } else {
                hashMap.put("limit", "4");
            }
        } else {
            if (type.equals("1")) {
                hashMap.put("limit", "6");
            } else {
                hashMap.put("limit", "4");
            }
        }

        getRxManager().register(HttpFactory.getServiceClient().userHomeOfferList(hashMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<UserHomeOfferListEntity>>() {
                    @Override
                    public void onSucceed(HttpResult<UserHomeOfferListEntity> listHttpResult) throws Exception {
                        getView().offerList(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
