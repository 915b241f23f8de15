/*
 * A plain Serializable holder for the balance values, with one getter and one setter per field and
 * no checks. Each field reads back exactly what was last set or deserialized.
 */
package com.jallenia.videoduoduo.bean;

/** The user's coins and money (center/pointInfo). */
public class PointInfoBean implements java.io.Serializable {
    private int point;
    /**
     * Money is kept as text rather than a number, so it is shown as received and nothing in this
     * class parses or rounds it.
     */
    private String money = "";
    private int receivePoint;
    private int dailyWithdrawCpmLimit;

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

    public int getDailyWithdrawCpmLimit() {
        return dailyWithdrawCpmLimit;
    }

    public void setDailyWithdrawCpmLimit(int dailyWithdrawCpmLimit) {
        this.dailyWithdrawCpmLimit = dailyWithdrawCpmLimit;
    }
}
