/*
 * Maps a throwable from a network call to a message for the user. Timeouts, refused connections,
 * unknown hosts, JSON parse errors and Retrofit HTTP errors each get a fixed string resource read
 * through the app context. A RequestCodeException keeps its own message, which for a status-code
 * failure is the server's msg. Only these mapped cases are logged.
 */
package com.alribex.network;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;
import com.socks.library.KLog;
import com.sellano.common_sdk.app.BaseApp;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 处理错误信息
 */
public class HandleErrorHelper {
    /**
     * 处理错误信息
     */
    public static String handleException(Throwable throwable) {
        String errorMessage = null;
        if (throwable instanceof SocketTimeoutException) {
            //请求超时
            errorMessage = BaseApp.getContext().getString(com.zhoubigbo.network.R.string.socket_timeout_exception);
        } else if (throwable instanceof ConnectException) {
            //网络连接超时
            errorMessage =  BaseApp.getContext().getString(com.zhoubigbo.network.R.string.connect_exception);
        } else if (throwable instanceof UnknownHostException) {
            //域名解析失败
            errorMessage =  BaseApp.getContext().getString(com.zhoubigbo.network.R.string.unknown_host_exception);
        } else if (throwable instanceof JsonParseException || throwable instanceof MalformedJsonException) {
            //数据解析异常
            errorMessage = BaseApp.getContext().getString(com.zhoubigbo.network.R.string.json_parse_exception);
        } else if(throwable instanceof HttpException) {
            // Every non-2xx HTTP response gets this one generic message, whatever its status.
            errorMessage = BaseApp.getContext().getString(com.zhoubigbo.network.R.string.http_exception);
        }else if (throwable instanceof RequestCodeException){
            //code错误返回具体内容
            errorMessage = throwable.getMessage();
        }else {
            // Any other throwable returns its own message directly, which may be null, and skips
            // the log below.
            return throwable.getMessage();
        }
        KLog.d("handleException:"+throwable.getMessage());
        return errorMessage;
    }
}
