/*
 * Fetches the comment labels and delivers them as a list to OrderCommentLabelHandle.
 * orderCommentLabel takes no input and sends an empty map through the service client. It registers
 * the subscription with the Rx manager and routes the list from getData() to orderCommentLabel, or
 * the failure message to onLoadFail.
 */
package com.alribex.RealEstate.mvp.order;

import android.util.ArrayMap;

import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.mine.order.entity.CommentLabelEntity;
import com.alribex.network.HttpResult;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

import java.util.List;

public class OrderCommentLabelPresenter extends BasePresenter<OrderCommentLabelHandle> {
    public void orderCommentLabel() {
        ArrayMap<String, String> map = new ArrayMap<>();
        getRxManager().register(HttpFactory.getServiceClient().orderCommentLabel(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<HttpResult<List<CommentLabelEntity>>>() {
                    @Override
                    public void onSucceed(HttpResult<List<CommentLabelEntity>> listHttpResult) throws Exception {
                        // The list is passed on as received, with no null or empty check, so the
                        // view must handle an empty or missing list.
                        getView().orderCommentLabel(listHttpResult.getData());
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
