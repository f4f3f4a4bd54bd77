package com.fenretra.im_lib;

/**
 * 网络状态变化: 0 means no network, any other value a connection.
 */
public interface NetStatusMonitor {
    void onNetChange(int netMobile);
}
