/*
 * A plain Serializable bean with one getter and one setter per field and no logic. Setters accept
 * any value, including null for the three string fields, which replaces their initial value.
 */
package com.jallenia.videoduoduo.bean;

/** A reward just received and the new balance. */
public class ReceiveGoldData implements java.io.Serializable {
    private int point;
    /**
     * Money stays a string, like in the other balance beans, so callers display it without any
     * conversion here.
     */
    private String money = "";
    private int receivePoint;
    private int rewardPoint;
    /**
     * An opaque string: nothing in this class reads, checks or builds its content, and it passes
     * through unchanged.
     */
    private String doublePointSecret = "";
    private int accessDoublePoint;
    private int accountType;
    private int status;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getReceivePoint() {
        return receivePoint;
    }

    public void setReceivePoint(int receivePoint) {
        this.receivePoint = receivePoint;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public String getDoublePointSecret() {
        return doublePointSecret;
    }

    public void setDoublePointSecret(String doublePointSecret) {
        this.doublePointSecret = doublePointSecret;
    }

    public int getAccessDoublePoint() {
        return accessDoublePoint;
    }

    public void setAccessDoublePoint(int accessDoublePoint) {
        this.accessDoublePoint = accessDoublePoint;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
