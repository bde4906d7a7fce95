package com.evvirio.qhyseniorslibrary.bean;

/**
 * News detail reply: a status code, a message (msg) and the article in data.
 */
public class NewInfoDetail {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The article. content is its HTML body, link the page to share, likes the like count as text.
     */
    public static class DataBean {

        private String id;
        private String title;
        private String content;
        private String link;
        private String mainImg;
        private String likes;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLink() {
            return link;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getLikes() {
            return likes;
        }
    }
}
