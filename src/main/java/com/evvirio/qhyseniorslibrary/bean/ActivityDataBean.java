package com.evvirio.qhyseniorslibrary.bean;

/**
 * One interest activity of an elder, as listed and as shown in detail. describes is an HTML body.
 */
public class ActivityDataBean {

    private String id;
    private String theme;
    private String ranges;
    private String interestName;
    private String openTime;
    /**
     * Kept numeric; it is only passed as the format argument of activity_person.
     */
    private int number;
    private String addr;
    private String staffName;
    private String phone;
    private String describes;
    private String activitType;

    public String getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public String getRanges() {
        return ranges;
    }

    public String getInterestName() {
        return interestName;
    }

    public String getOpenTime() {
        return openTime;
    }

    public int getNumber() {
        return number;
    }

    public String getAddr() {
        return addr;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getPhone() {
        return phone;
    }

    public String getDescribes() {
        return describes;
    }

    public String getActivitType() {
        return activitType;
    }
}
