/*
 * Response envelope with a second payload of its own type E in ext, beside data of type T; Gson
 * fills the fields and callers read them through getters.
 */
package com.alribex.network;

/**
 * 带两份数据的返回格式 {code, msg, data, ext}
 */
public class HttpTwoResult<T, E> {
    private int code;
    private String msg;
    private T data;
    private E ext;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public E getExt() {
        return ext;
    }

    @Override
    public String toString() {
        return "HttpTwoResult{code=" + code + ", msg='" + msg + "', data=" + data + ", ext=" + ext + "}";
    }
}
