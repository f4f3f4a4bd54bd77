/*
 * Reports whether the active network is available, reaching the connectivity service through
 * BaseApp's context.
 */
package com.sellano.common_sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sellano.common_sdk.app.BaseApp;

public class NetworkUtils {
    /**
     * 网络是否可用
     */
    public static boolean isAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service counts as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // isAvailable, not isConnected, so a network that is possible but not yet connected still
        // gives true.
        return info != null && info.isAvailable();
    }
}
