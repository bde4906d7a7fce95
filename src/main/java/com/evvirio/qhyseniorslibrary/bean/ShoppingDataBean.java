/*
 * Holds one listed shopping errand, read-only. money is a double, so amounts are binary
 * floating-point values rather than exact decimals.
 */
package com.evvirio.qhyseniorslibrary.bean;

/**
 * One shopping errand of an elder as listed.
 */
public class ShoppingDataBean {

    private String id;
    private String toolName;
    private String shopTime;
    private double money;

    public String getId() {
        return id;
    }

    public String getToolName() {
        return toolName;
    }

    public String getShopTime() {
        return shopTime;
    }

    public double getMoney() {
        return money;
    }
}
