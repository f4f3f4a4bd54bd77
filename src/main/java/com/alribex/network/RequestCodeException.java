/*
 * Unchecked exception that carries the server code and an optional data payload alongside the
 * message.
 */
package com.alribex.network;

/**
 * 服务器返回的 code 不是 200 时抛出，message 为服务器的 msg
 */
public class RequestCodeException extends RuntimeException {
    private int code;
    private Object data;

    public RequestCodeException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public RequestCodeException(String msg, int code, Object data) {
        // Chains to the two-argument constructor, then attaches data.
        this(msg, code);
        this.data = data;
    }

    public RequestCodeException(Throwable cause, int code) {
        // The message comes from the cause; data stays null on this path.
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
