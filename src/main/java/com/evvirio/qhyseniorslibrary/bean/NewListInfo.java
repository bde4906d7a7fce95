package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * News list reply: a status code and one page of articles in data.
 */
public class NewListInfo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One article row. releaseTime is in epoch milliseconds.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String mainImg;
        private String link;
        private long releaseTime;
        private int likes;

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

        public long getReleaseTime() {
            return releaseTime;
        }

        public int getLikes() {
            return likes;
        }
    }
}
