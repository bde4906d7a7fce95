/*
 * Carries one flat record made of text fields, an int quantity and a double money amount, each
 * behind a plain get/set pair. There is no validation, conversion or link between fields. A new
 * instance has null strings and zero numbers until its setters are called.
 */
package com.evvirio.qhyseniorslibrary.bean;

public class HospitalDataBean {

    /**
     * Kept as a String. equals and hashCode are not overridden, so two beans with the same id are
     * still different objects in sets and maps.
     */
    private String id;
    private String memberName;
    /**
     * Time is held as an unparsed String, so any ordering or formatting is up to whoever reads it.
     */
    private String accompanyTime;
    /**
     * Defaults to 0, and negative values are not rejected.
     */
    private int quantity;
    /**
     * A binary double, so decimal amounts such as 0.1 are held approximately, and summing many of
     * them can drift by small fractions.
     */
    private double money;
    private String cardName;
    private String specialistName;
    private String hospitalName;
    private String appointmentDesk;
    private String remarks;
    /**
     * Despite the is-prefix this is a String, not a boolean, and it is returned exactly as set.
     */
    private String isGatherName;
    private String turnPersonal;
    private String receivePersonal;

    public String getReceivePersonal() {
        return receivePersonal;
    }

    public void setReceivePersonal(String receivePersonal) {
        this.receivePersonal = receivePersonal;
    }

    public String getAccompanyTime() {
        return accompanyTime;
    }

    public void setAccompanyTime(String accompanyTime) {
        this.accompanyTime = accompanyTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getSpecialistName() {
        return specialistName;
    }

    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }

    public String getAppointmentDesk() {
        return appointmentDesk;
    }

    public void setAppointmentDesk(String appointmentDesk) {
        this.appointmentDesk = appointmentDesk;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getIsGatherName() {
        return isGatherName;
    }

    public void setIsGatherName(String isGatherName) {
        this.isGatherName = isGatherName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTurnPersonal() {
        return turnPersonal;
    }

    public void setTurnPersonal(String turnPersonal) {
        this.turnPersonal = turnPersonal;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


}
