package com.evvirio.qhyseniorslibrary.bean;

/**
 * Profile reply: a status code, a message and the profile in data.
 */
public class MyProfile {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The profile. The screen reads nothing from it, so no key is mapped.
     */
    public static class DataBean {
    }
}
