/*
 * Turns every network-change broadcast into a 1 or 0 flag and passes it to the monitor that was
 * set beforehand.
 */
package com.fenretra.im_lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenretra.im_lib.utils.NetworkUtil;

/**
 * 网络变化广播, handed on to the monitor.
 */
public class NetBroadcastReceiver extends BroadcastReceiver {
    private NetStatusMonitor statusMonitor;

    public void setStatusMonitor(NetStatusMonitor statusMonitor) {
        this.statusMonitor = statusMonitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive before setStatusMonitor are dropped.
        if (statusMonitor != null) {
            // Gives 1 when NetworkUtil reports a connection and 0 otherwise.
            statusMonitor.onNetChange(NetworkUtil.isNetworkConnected(context) ? 1 : 0);
        }
    }
}
