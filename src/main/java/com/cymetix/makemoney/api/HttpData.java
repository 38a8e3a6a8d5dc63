/*
 * Holds one decoded response envelope behind getters only, so callers read what Gson filled in but
 * cannot change it.
 */
package com.cymetix.makemoney.api;

/**
 *    desc   : 统一接口数据结构
 * Gson fills it from the whole
 * response body, {"code": 200, "message": "...", "data": ...}; RequestHandler passes on only
 * code 200. Java, so that Kotlin callers may read data both as nullable and as non-null.
 */
public class HttpData<T> {

    /**
     * Stays 0 if the body has no code key, and RequestHandler then rejects the envelope.
     */
    private int code;
    private String message;
    private T data;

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
