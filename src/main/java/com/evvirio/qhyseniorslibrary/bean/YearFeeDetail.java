package com.evvirio.qhyseniorslibrary.bean;

import java.util.List;

/**
 * Fee notice detail reply: a status code, a message and the notice in data.
 */
public class YearFeeDetail {

    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * One notice: when it was pushed and one entry per person billed.
     */
    public static class DataDTO {

        private String pushTime;
        private List<DataListDTO> dataList;

        public String getPushTime() {
            return pushTime;
        }

        public List<DataListDTO> getDataList() {
            return dataList;
        }

        /**
         * One person billed, with one line per fee type and the total.
         */
        public static class DataListDTO {

            private String name;
            private List<MonthFeeListDTO> monthFeeList;
            private String total;

            public String getName() {
                return name;
            }

            public List<MonthFeeListDTO> getMonthFeeList() {
                return monthFeeList;
            }

            public String getTotal() {
                return total;
            }

            /**
             * One fee type and its amount.
             */
            public static class MonthFeeListDTO {

                private String typeName;
                private String money;

                public String getTypeName() {
                    return typeName;
                }

                public String getMoney() {
                    return money;
                }
            }
        }
    }
}
