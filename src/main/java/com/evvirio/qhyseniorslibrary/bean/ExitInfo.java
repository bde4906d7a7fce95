package com.evvirio.qhyseniorslibrary.bean;

/**
 * Bare reply with only a status code and a message (msg), e.g. of the news like.
 */
public class ExitInfo {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
