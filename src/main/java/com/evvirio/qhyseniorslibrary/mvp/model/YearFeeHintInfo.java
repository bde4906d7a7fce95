package com.evvirio.qhyseniorslibrary.mvp.model;

import java.util.List;

/**
 * Fee notice list reply: a status code, a message and one page of notices in data.
 */
public class YearFeeHintInfo {

    private int code;
    private String message;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * One notice row; id opens its detail.
     */
    public static class DataDTO {

        private String id;
        private String userName;
        private String roomNo;
        private String total;

        public String getId() {
            return id;
        }

        public String getUserName() {
            return userName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getTotal() {
            return total;
        }
    }
}
