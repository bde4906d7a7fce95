package com.evvirio.qhyseniorslibrary.bean;

/**
 * Login reply: a status code, a message and the signed-in user in data.
 */
public class LoginInfo {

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
     * The user and the token later requests send. sex is text, as it is stored in preferences.
     */
    public static class DataBean {

        private String id;
        private String nickName;
        private String sex;
        private String birthday;
        private String token;
        private String imageUrl;
        private String contractPhone;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getToken() {
            return token;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getContractPhone() {
            return contractPhone;
        }
    }
}
