package com.evvirio.qhyseniorslibrary.bean;

/**
 * One cell of the home shortcut grid: a title and an icon resource.
 */
public class HomePageModuleItem {

    private String title;
    private int resId;

    public HomePageModuleItem(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public int getResId() {
        return resId;
    }
}
