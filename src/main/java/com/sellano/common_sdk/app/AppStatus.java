/*
 * Integer status codes for an enabled record and a deleted one.
 */
package com.sellano.common_sdk.app;

public class AppStatus {
    /**
     * 启用的状态值常量
     */
    public static final int STATUS_NORMAL = 1;
    /**
     * 无效(删除)的状态值常量
     */
    public static final int STATUS_RECYCLE = -1;
}
