package com.evvirio.qhyseniorslibrary.bean;

/**
 * Common reply envelope: a status code, a message and the payload in data. Used raw where the
 * caller reads only code and message.
 */
public class Response<T> {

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
