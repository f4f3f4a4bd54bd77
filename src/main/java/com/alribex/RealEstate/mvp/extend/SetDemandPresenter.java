/*
 * Submits a rent or purchase request made of a price range, type, room, area and mobile number,
 * and reports the outcome to a SucceedStringHandle view. The six values go into one map that is
 * sent through the service client's setDemand. The subscription is registered with the RxManager,
 * and TransformObserver routes the response to success or failure.
 */
package com.alribex.RealEstate.mvp.extend;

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
 * @description 求租求购提交资料
 */
public class SetDemandPresenter extends BasePresenter<SucceedStringHandle> {

    /**
     * All six values are sent as strings without checks, so for example min_money is not compared
     * with max_money here.
     */
    public void setDemand(String min_money, String max_money, String type, String room, String area,
            String mobile) {
        // Capacity 1 is a starting size only, and the six puts below grow the map.
        ArrayMap arrayMap = new ArrayMap(1);
        arrayMap.put("min_money", min_money);
        arrayMap.put("max_money", max_money);
        arrayMap.put("type", type);
        arrayMap.put("room", room);
        arrayMap.put("area", area);
        arrayMap.put("mobile", mobile);
        getRxManager().register(HttpFactory.getServiceClient().setDemand(arrayMap)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<HttpResult<List<String>>>(
                        new ObserverListener<HttpResult<List<String>>>() {

                            @Override
                            public void onSucceed(HttpResult<List<String>> data) throws Exception {
                                // The view shows the server's message text as the success result,
                                // and the list data is not read.
                                getView().succeedStr(data.getMsg());
                            }

                            @Override
                            public void onFail(Throwable ex) {
                                // The exception message may be null when the Throwable has none.
                                getView().onLoadFail(ex.getMessage());
                            }
                        })));
    }
}
