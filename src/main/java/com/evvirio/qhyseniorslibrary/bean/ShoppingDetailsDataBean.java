package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * One shopping errand in detail, with the goods bought in tools.
 */
public class ShoppingDetailsDataBean {

    private String collectCode;
    private String shopTime;
    private String principalName;
    private String secretary;
    private double money;
    private List<ToolsBean> tools;

    public String getCollectCode() {
        return collectCode;
    }

    public String getShopTime() {
        return shopTime;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public String getSecretary() {
        return secretary;
    }

    public double getMoney() {
        return money;
    }

    public List<ToolsBean> getTools() {
        return tools;
    }

    /**
     * One article bought. quantity is text because it goes straight to setText.
     */
    public static class ToolsBean {

        private String quantity;
        private String describes;
        private String name;

        public String getQuantity() {
            return quantity;
        }

        public String getDescribes() {
            return describes;
        }

        public String getName() {
            return name;
        }
    }
}
