/*
 * Application class that starts app-wide services. In onCreate it stores itself as the singleton,
 * initializes MMKV and installs an RxJava error handler. When that handler sees a
 * RequestCodeException with code 1002, it clears the user and reopens LoginActivity on the main
 * thread. WeChat registration, the upload OkHttpClient, HheClient and JPush start here only when
 * the "splash" preferences already record isAgreePrivacy as true. Otherwise mWxApi and oss stay
 * null until registerToWX and initOSS are called.
 */
package com.alribex.RealEstate.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.alribex.RealEstate.manager.UserManager;
import com.alribex.RealEstate.ui.start.LoginActivity;
import com.alribex.RealEstate.utils.LogUtil;
import com.alribex.network.RequestCodeException;
import com.alribex.network.RetrofitCreateHelper;
import com.fenretra.im_lib.HheClient;
import com.sellano.common_sdk.app.BaseApp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.OkHttpClient;

public class MyApp extends BaseApp {
    /**
     * 微信开放平台的 AppID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * 微信开放平台的 AppSecret（微信登录用 code 换 access_token，见 WXEntryActivity）
     */
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApp instance;
    /**
     * Static and null until registerToWX runs, so any code that uses it depends on that call
     * having happened.
     */
    public static IWXAPI mWxApi;
    /**
     * 上传文件用的 client（见 OssUploadUtil）
     */
    public OkHttpClient oss;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so anything that runs later in onCreate can already reach the singleton
        // through getInstance.
        instance = this;
        // MMKV must be initialized before any MMKV read or write, such as UserManager storing the
        // User.
        MMKV.initialize(this);
        // 全局错误处理：code 1002 登录过期
        RxJavaPlugins.setErrorHandler(throwable -> {
            LogUtil.e("RxJava error: " + throwable);
            // RxJava 把交给这里的异常包在 UndeliverableException 里
            Throwable e = throwable instanceof UndeliverableException ? throwable.getCause() : throwable;
            // Any other error is only logged. Without an installed handler, RxJava would rethrow
            // an undeliverable error and crash the app.
            if (e instanceof RequestCodeException && ((RequestCodeException) e).getCode() == 1002) {
                // The handler can run on any thread, so the logout is posted to the main looper
                // before it clears data and starts an activity.
                new Handler(Looper.getMainLooper()).post(this::loginExpired);
            }
        });
        // 已同意过隐私政策：启动时初始化sdk（首次同意时由 LoadingActivity 初始化）
        if (getSharedPreferences("splash", MODE_PRIVATE).getBoolean("isAgreePrivacy", false)) {
            registerToWX();
            initOSS();
            HheClient.getInstance().init(this, true);
            JPushInterface.init(this);
        }
    }

    /**
     * 登录过期：清除登录数据，回到登录页
     */
    private void loginExpired() {
        UserManager.getInstance().clearUserInfo();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
        // removes every existing screen, so Back cannot return to pages that need a login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // 登录后回到首页
        intent.putExtra("isLogout", true);
        startActivity(intent);
    }

    /**
     * 注册到微信
     */
    public void registerToWX() {
        // The last argument false turns off signature checking; registerApp then registers
        // WX_APP_ID.
        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, false);
        mWxApi.registerApp(WX_APP_ID);
    }

    /**
     * 初始化上传文件的 client
     */
    public void initOSS() {
        // OssUploadUtil calls methods on oss directly, so an upload before this has run fails on a
        // null client.
        oss = RetrofitCreateHelper.createOkHttpClient();
    }
}
