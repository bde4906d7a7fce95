package com.evvirio.qhyseniorslibrary.bean;

/**
 * One care log entry of an elder, as listed and as shown in detail.
 */
public class LogDataBean {

    private String id;
    private String createTime;
    private String type;
    private String sysName;
    private String content;
    private String businessDate;

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getSysName() {
        return sysName;
    }

    public String getContent() {
        return content;
    }

    public String getBusinessDate() {
        return businessDate;
    }
}
