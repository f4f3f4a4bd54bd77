/*
 * Paged response envelope filled by Gson; ext is a plain int, so a response without it reads as 0.
 */
package com.alribex.network;

/**
 * 分页列表的返回格式 {code, msg, data, ext}，ext 为总数
 */
public class HttpResults<T> {
    private int code;
    private String msg;
    private T data;
    /**
     * Total row count, separate from the size of data.
     */
    private int ext;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getExt() {
        return ext;
    }

    @Override
    public String toString() {
        return "HttpResults{code=" + code + ", msg='" + msg + "', data=" + data + ", ext=" + ext + "}";
    }
}
