package com.example.xsl.corelibrary.bus;

/**
 * An event on {@link RxBus}: a tag that subscribers filter on. Subscribers read no data, so none
 * is kept.
 */
public class EventBase {

    private final String tag;

    public EventBase(String tag, Object data) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
