/*
 * Holds one shared app status value, which starts at AppStatus.STATUS_RECYCLE until setAppStatus
 * changes it.
 */
package com.sellano.common_sdk.app;

/**
 * 记录 app 的启动状态（见 {@link AppStatus}）
 */
public class AppStatusManager {
    private static final AppStatusManager sInstance = new AppStatusManager();
    private int appStatus = AppStatus.STATUS_RECYCLE;

    public static AppStatusManager getInstance() {
        return sInstance;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
