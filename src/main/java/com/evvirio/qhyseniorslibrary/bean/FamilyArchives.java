package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * Family archive reply: a status code, a message and the elders bound to the user in data.
 */
public class FamilyArchives {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One binding of the user to an elder. id is the binding id, memberId the elder's id.
     */
    public static class DataBean {

        private String id;
        private String memberId;
        private String avatar;
        private String relation;
        private String memberName;
        private String roomNo;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getRelation() {
            return relation;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getRoomNo() {
            return roomNo;
        }
    }
}
