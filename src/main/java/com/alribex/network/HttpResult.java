/*
 * Generic response envelope that Gson fills by reflection; the fields have getters only, and
 * toString prints all three for logging.
 */
package com.alribex.network;

/**
 * 接口返回的统一格式 {code, msg, data}，code 为 200 表示成功
 */
public class HttpResult<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "HttpResult{code=" + code + ", msg='" + msg + "', data=" + data + "}";
    }
}
