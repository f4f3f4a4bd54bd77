/*
 * Posts a collect request for the given style and ids and reports the returned status and message
 * to a CollectAddHandle view. The call passes through RxHelper's scheduler transformer and a
 * TransformObserver.
 */
package com.alribex.RealEstate.mvp.user;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

/**
 * desc   : 收藏
 */
public class CollectAddPresenter extends BasePresenter<CollectAddHandle> {
    public void collectionAdd( String style,String ids){
       ArrayMap<String,Object> map = new ArrayMap<>(2);
       map.put("style",style);
       map.put("ids",ids);
       getRxManager().register(HttpFactory.getServiceClient().collectionAdd(map)
               .compose(RxHelper.rxSchedulerHelper())
               .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<Integer>>() {
                   @Override
                   public void onSucceed(HttpResult<Integer> result) {
                       // The Integer data is unboxed into the int status parameter. The response
                       // must therefore carry non-null data here, or the call throws
                       // NullPointerException.
                       getView().collectAdd(result.getData(),result.getMsg());
                   }

                   @Override
                   public void onFail(Throwable throwable) {
                    getView().onLoadFail(throwable.getMessage());
                   }
               })));
    }
}
