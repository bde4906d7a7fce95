package com.example.xsl.corelibrary.bus;

/**
 * An event on {@link RxBus}: a tag that subscribers filter on, and its data.
 */
public class EventBase {

    private final String tag;
    private final Object data;

    public EventBase(String tag, Object data) {
        this.tag = tag;
        this.data = data;
    }

    public String getTag() {
        return tag;
    }

    public Object getData() {
        return data;
    }
}
