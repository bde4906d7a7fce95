/*
 * Holds one elder's detail record inside a wrapper: the outer class pairs an integer code and a
 * message with a nested DataBean that carries the person's fields. Both classes are plain mutable
 * holders with default constructors and get/set pairs. Nothing here reads, checks or derives one
 * field from another, so whatever fills them decides what the values mean. getData returns null
 * until setData is called, so a caller that goes straight to the nested record must handle that
 * case.
 */
package com.evvirio.qhyseniorslibrary.bean;

public class ElderDetail {

    /**
     * Defaults to 0 when never set, so an unset code cannot be told apart from a stored 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData runs. getData hands back this same object, so changes made through
     * it are visible here.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be created and filled without any ElderDetail
     * instance; it has only the default constructor.
     */
    public static class DataBean {

        private String memberName;
        /**
         * Stored exactly as given. Nothing in this class computes it from height and weight, so it
         * can disagree with them.
         */
        private double weightExponent;
        private String identity;
        /**
         * Numeric sex is kept apart from sexValue below; setting one never updates the other.
         */
        private int sex;
        /**
         * Kept as an unparsed String; no code here checks its format or keeps it consistent with
         * the separately stored age.
         */
        private String birthday;
        /**
         * Primitive doubles such as height and weight default to 0.0 when never set, so 0.0 also
         * stands for a missing value.
         */
        private double height;
        private double weight;
        private String personalId;
        private String mobile;
        private String hosId;
        private String careStatusName;
        private String memberId;
        private String roomNo;
        private String bloodType;
        private String bloodNote;
        private String insuranceTypeIdName;
        /**
         * Defaults to 0 if never set, and is not derived from birthday.
         */
        private int age;
        private String threeHospital;
        private String sexValue;
        private String relation;
        /**
         * Five separate String slots rather than a list; each has its own accessor pair, so adding
         * another means a new field and a new pair.
         */
        private String happyMap1;
        private String happyMap2;
        private String happyMap3;
        private String happyMap4;
        private String happyMap5;
        private String bindingId;


        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getSexValue() {
            return sexValue;
        }

        public void setSexValue(String sexValue) {
            this.sexValue = sexValue;
        }

        public String getPersonalId() {
            return personalId;
        }

        public void setPersonalId(String personalId) {
            this.personalId = personalId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public double getWeightExponent() {
            return weightExponent;
        }

        public void setWeightExponent(double weightExponent) {
            this.weightExponent = weightExponent;
        }

        public String getBloodType() {
            return bloodType;
        }

        public void setBloodType(String bloodType) {
            this.bloodType = bloodType;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getHappyMap1() {
            return happyMap1;
        }

        public void setHappyMap1(String happyMap1) {
            this.happyMap1 = happyMap1;
        }

        public String getHappyMap3() {
            return happyMap3;
        }

        public void setHappyMap3(String happyMap3) {
            this.happyMap3 = happyMap3;
        }

        public String getHappyMap2() {
            return happyMap2;
        }

        public void setHappyMap2(String happyMap2) {
            this.happyMap2 = happyMap2;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getCareStatusName() {
            return careStatusName;
        }

        public void setCareStatusName(String careStatusName) {
            this.careStatusName = careStatusName;
        }

        public String getBloodNote() {
            return bloodNote;
        }

        public void setBloodNote(String bloodNote) {
            this.bloodNote = bloodNote;
        }

        public String getBindingId() {
            return bindingId;
        }

        public void setBindingId(String bindingId) {
            this.bindingId = bindingId;
        }

        public String getHappyMap5() {
            return happyMap5;
        }

        public void setHappyMap5(String happyMap5) {
            this.happyMap5 = happyMap5;
        }

        public String getHappyMap4() {
            return happyMap4;
        }

        public void setHappyMap4(String happyMap4) {
            this.happyMap4 = happyMap4;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getInsuranceTypeIdName() {
            return insuranceTypeIdName;
        }

        public void setInsuranceTypeIdName(String insuranceTypeIdName) {
            this.insuranceTypeIdName = insuranceTypeIdName;
        }

        public double getHeight() {
            return height;
        }

        public void setHeight(double height) {
            this.height = height;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public String getThreeHospital() {
            return threeHospital;
        }

        public void setThreeHospital(String threeHospital) {
            this.threeHospital = threeHospital;
        }

        /**
         * Returns the raw int as stored; turning it into text is left to the caller or to
         * sexValue.
         */
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public String getHosId() {
            return hosId;
        }

        public void setHosId(String hosId) {
            this.hosId = hosId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
