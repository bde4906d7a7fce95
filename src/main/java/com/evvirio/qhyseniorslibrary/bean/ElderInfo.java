package com.evvirio.qhyseniorslibrary.bean;

import java.io.Serializable;

/**
 * Reply of the elder look-up by identity number: a status code, a message and the elder in data.
 */
public class ElderInfo {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The elder found. Serializable because it travels in an Intent extra ("data").
     */
    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private String memberId;
        private String memberName;
        private String identity;
        private String sexValue;
        private String birthday;
        private int age;
        private String mobile;
        private String roomNo;

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getIdentity() {
            return identity;
        }

        public String getSexValue() {
            return sexValue;
        }

        public String getBirthday() {
            return birthday;
        }

        public int getAge() {
            return age;
        }

        public String getMobile() {
            return mobile;
        }

        public String getRoomNo() {
            return roomNo;
        }
    }
}
