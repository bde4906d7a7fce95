package com.evvirio.qhyseniorslibrary.bean;

/**
 * Daily sign-in reply: a status code, a message and the points earned in data.
 */
public class SignInfo {

    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
