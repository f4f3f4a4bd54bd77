package com.sellano.common_sdk.base;

/**
 * MVP 的 View 层接口，所有 Handle 都继承它
 */
public interface BaseView {
    /**
     * 请求失败
     *
     * @param msg 失败信息（服务器返回的 msg 或网络错误提示）
     */
    void onLoadFail(String msg);
}
