/*
 * Runs two WeiChat login requests through a separate client, HttpFactory.getWeiChatClient(), and
 * parses each raw JSON reply with Gson instead of an HttpResult wrapper. assessToken sends an app
 * id, secret and authorization code and delivers a WeBean. getWePersonInfo sends an access token
 * and openid and delivers a WePresonInfo. getWePersonInfo never obtains a token itself, so the
 * caller must already hold one.
 */
package com.alribex.RealEstate.mvp.login;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.alribex.RealEstate.network.HttpFactory;
import com.alribex.RealEstate.network.ObserverListener;
import com.alribex.RealEstate.network.TransformObserver;
import com.alribex.RealEstate.ui.start.entity.WeBean;
import com.alribex.RealEstate.ui.start.entity.WePresonInfo;
import com.alribex.network.RxHelper;
import com.sellano.common_sdk.base.BasePresenter;

public class WeiChatLoginPresenter extends BasePresenter<WeiChatLoginHandle> {
    public void assessToken(String appId,String secret,String code) {
        ArrayMap<String, String> map = new ArrayMap<>(4);
        map.put("appid", appId);
        map.put("secret", secret);
        map.put("code", code);
        // authorization_code is the OAuth 2.0 grant type for exchanging a one-time code for a
        // token.
        map.put("grant_type", "authorization_code");

        getRxManager().register(HttpFactory.getWeiChatClient().accessToken(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<String>() {
                    @Override
                    public void onSucceed(String json) throws Exception {
                        // A new Gson is built for each reply; a malformed body makes fromJson
                        // throw, and because onSucceed declares throws Exception the exception
                        // propagates out of this method rather than reaching the view.
                        Gson mGson = new Gson();
                        WeBean weBean = mGson.fromJson(json, WeBean.class);
                        getView().assessToken(weBean);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }

    public void getWePersonInfo(String accessToken,String openId) {
        ArrayMap<String, String> map = new ArrayMap<>(2);
        map.put("access_token", accessToken);
        map.put("openid", openId);
        getRxManager().register(HttpFactory.getWeiChatClient().getWePresonInfo(map)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new TransformObserver<>(new ObserverListener<String>() {
                    @Override
                    public void onSucceed(String json) throws Exception {
                        Gson mGson = new Gson();
                        WePresonInfo wePresonInfo = mGson.fromJson(json, WePresonInfo.class);
                        getView().getWePersonInfo(wePresonInfo);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        getView().onLoadFail(e.getMessage());
                    }
                })));
    }
}
