/*
 * Holds top-level counters and amounts plus three lists of nested task entries, and every
 * annotated field's @JsonField key equals its field name. Unlike AppConfigLuckBean, none of these
 * types implements Serializable.
 */
package com.jallenia.videoduoduo.bean;

import java.util.List;

import unnamed.JsonField;

/**
 * 赚金币的bean
 */
public class EarnGoldBean {

    public EarnGoldBean() {
    }

    public static class SportsClockInList {

        public SportsClockInList() {
        }
        @JsonField("completeNumber")
        public int completeNumber;
        @JsonField("point")
        public int point;
        @JsonField("timeSlot")
        public int timeSlot;
        @JsonField("total")
        public int total;
        @JsonField("type")
        public int type;
        @JsonField("status")
        public int status;
        @JsonField("intervalSeconds")
        public int intervalSeconds;

        public String id = "";
    }

    public static class PointDailyTaskList {
        @JsonField("completeNumber")
        public int completeNumber;

        @JsonField("point")
        public int point;

        @JsonField("timeSlot")
        public int timeSlot;
        @JsonField("total")
        public int total;
        @JsonField("type")
        public int type;
        @JsonField("limitPointFrom")
        public int limitPointFrom;

        public int access;
        public String id = "";

    }


    public static class NewbieTaskList {
        @JsonField("isComplete")
        public int isComplete;
        @JsonField("point")
        public int point;
        @JsonField("type")
        public int type;
        public String id = "";
    }

    @JsonField("continuityDays")
    public int continuityDays;
    /**
     * point is a long while money is a float; the three list fields below start as null.
     */
    @JsonField("point")
    public long point;
    @JsonField("money")
    public float money;
    @JsonField("signed")
    public int signed;
    @JsonField("doubleSigned")
    public int doubleSigned;
    @JsonField("doubleSignedSecret")
    public String doubleSignedSecret;

    @JsonField("newbieTaskList")
    public List<NewbieTaskList> newbieTaskList;
    @JsonField("pointDailyTaskList")
    public List<PointDailyTaskList> pointDailyTaskList;
    @JsonField("sportsClockInList")
    public List<SportsClockInList> sportsClockInList;
}
