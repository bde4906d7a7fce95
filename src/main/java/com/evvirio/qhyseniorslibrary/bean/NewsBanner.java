package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * News top-image reply: a status code, a message (msg) and the slides in data.
 */
public class NewsBanner {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One slide. mainImg may come as a JSON-array-looking string (["url"]); the caller strips it.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String mainImg;
        private String link;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getLink() {
            return link;
        }
    }
}
