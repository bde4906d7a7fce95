package com.evvirio.qhyseniorslibrary.bean;

/**
 * OSS STS reply: a status code and the temporary credentials in data.
 */
public class OssTsTBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Temporary OSS credentials.
     */
    public static class DataBean {

        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }
    }
}
