package com.dortano.network.bean;

/**
 * Envelope of every answer from the app's server: {"code": 200, "message": "...", "data": ...}.
 * Only code 200 counts as success; any other code is turned into an ApiException.
 */
public class HttpResult<T> {

    public int code;
    public String message;
    public T data;

    public HttpResult() {
    }

    public HttpResult(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
