package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * Home banner reply: a status code and the banner slides in data.
 */
public class BannerInfo {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One slide. category 1 means a news item, whose id is categoryId.
     */
    public static class DataBean {

        private String img;
        private String title;
        private int category;
        private String categoryId;
        private String newsName;
        private String link;

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getCategory() {
            return category;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getNewsName() {
            return newsName;
        }

        public String getLink() {
            return link;
        }
    }
}
