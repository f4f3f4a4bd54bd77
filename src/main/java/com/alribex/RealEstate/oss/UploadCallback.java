/*
 * The default methods only log the outcome; callers override one or both of them.
 */
package com.alribex.RealEstate.oss;

import com.alribex.RealEstate.utils.LogUtil;

/**
 * 文件上传结果，在主线程回调
 */
public class UploadCallback {
    /**
     * @param fileName 上传后的文件路径（相对 UrlConstants.API_URI）
     */
    public void onUploadFileSuccess(String fileName) {
        LogUtil.e("上传成功 " + fileName);
    }

    public void onUploadFileFail(String message) {
        LogUtil.e("上传失败 " + message);
    }
}
