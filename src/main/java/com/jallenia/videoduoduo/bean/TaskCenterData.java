/*
 * Gathers the task centre screen's data in one Serializable bean, with three nested task types
 * each held in its own ArrayList. Every field has a plain getter and setter with no checks. The
 * list getters return the stored list itself, so a caller that adds or removes items changes this
 * bean. Each list starts empty, so a reply that lacks one reads as an empty list rather than null,
 * unless a setter passes null.
 */
package com.jallenia.videoduoduo.bean;

import java.util.ArrayList;

/** The task centre: balance, sign-in state and the task lists (point/getEarnPointInfo). */
public class TaskCenterData implements java.io.Serializable {
    private int point;
    private String money = "";
    /**
     * A plain day count. Nothing here ties it to the size of signTaskList or keeps it within the
     * week.
     */
    private int continuityDays;
    /**
     * Kept as ints exactly as sent, not as booleans, and the class gives the values no meaning.
     */
    private int signed;
    private int doubleSigned;
    /**
     * One entry per day, each holding only that day's point value. The index in this list is the
     * only thing that orders the days.
     */
    private ArrayList<SignTask> signTaskList = new ArrayList<>();
    private ArrayList<NewTask> newTaskList = new ArrayList<>();
    private ArrayList<PointDailyTask> pointDailyTaskList = new ArrayList<>();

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

    public int getContinuityDays() {
        return continuityDays;
    }

    public void setContinuityDays(int continuityDays) {
        this.continuityDays = continuityDays;
    }

    public int getSigned() {
        return signed;
    }

    public void setSigned(int signed) {
        this.signed = signed;
    }

    public int getDoubleSigned() {
        return doubleSigned;
    }

    public void setDoubleSigned(int doubleSigned) {
        this.doubleSigned = doubleSigned;
    }

    public ArrayList<SignTask> getSignTaskList() {
        return signTaskList;
    }

    public void setSignTaskList(ArrayList<SignTask> signTaskList) {
        this.signTaskList = signTaskList;
    }

    public ArrayList<NewTask> getNewTaskList() {
        return newTaskList;
    }

    public void setNewTaskList(ArrayList<NewTask> newTaskList) {
        this.newTaskList = newTaskList;
    }

    public ArrayList<PointDailyTask> getPointDailyTaskList() {
        return pointDailyTaskList;
    }

    public void setPointDailyTaskList(ArrayList<PointDailyTask> pointDailyTaskList) {
        this.pointDailyTaskList = pointDailyTaskList;
    }

    /** A day of the sign-in week. */
    public static class SignTask implements java.io.Serializable {
        private int point;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /** A new-user task: type 1 bind the phone; receiveStatus 0 to do. */
    public static class NewTask implements java.io.Serializable {
        /**
         * Only type 1 has a meaning stated for it. Any other value is stored and returned
         * unchanged.
         */
        private int type;
        private int receiveStatus;
        private int point;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getReceiveStatus() {
            return receiveStatus;
        }

        public void setReceiveStatus(int receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }
    }

    /** A daily task. */
    public static class PointDailyTask implements java.io.Serializable {
        private int type;
        private String title = "";
        private String desc = "";
        private int point;
        /**
         * The two counts are independent. The class neither caps completeNumber at total nor
         * checks that total is above zero, so a progress ratio (for example 3 of 5 giving 0.6)
         * must guard against a total of 0.
         */
        private int completeNumber;
        private int total;
        /**
         * A boolean here, unlike the int status fields elsewhere in this file, so it is read with
         * isReceived rather than compared with a number.
         */
        private boolean received;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getCompleteNumber() {
            return completeNumber;
        }

        public void setCompleteNumber(int completeNumber) {
            this.completeNumber = completeNumber;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public boolean isReceived() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }
    }
}
