/*
 * Reports whether WeChat pay is usable. A new IWXAPI is created for MyApp.WX_APP_ID on every call.
 * The app must be installed and must report an API level of at least Build.PAY_SUPPORTED_SDK_INT.
 */
package com.alribex.RealEstate.utils;

import android.content.Context;

import com.alribex.RealEstate.app.MyApp;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppAvailableUtil {
    /**
     * 微信已安装并且支持支付
     */
    public static boolean isWxAppInstalledAndSupported(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, MyApp.WX_APP_ID);
        return api.isWXAppInstalled() && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}
