package com.sellano.common_sdk.proxy;

public interface IActivityMvpProxy {
    /**
     * 创建并绑定 @InjectPresenter 标记的 presenter
     */
    void bindAndCreatePresenter();

    /**
     * 解绑 presenter
     */
    void unbindPresenter();
}
