package com.evvirio.qhyseniorslibrary.bean;

/**
 * One row of the personal page menu: an icon resource and a title.
 */
public class MyTabItem {

    private int resId;
    private String title;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
