/*
 * Holds four int counters; todayLeftNumber starts at 10, so it reads 10 until assigned.
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

public class LuckBean {
    @JsonField("todayLeftNumber")
    public int todayLeftNumber  = 10;

    @JsonField("remainNumber")
    public int remainNumber;

    @JsonField("mobileFragment")
    public int mobileFragment;

    @JsonField("timeSlot")
    public int timeSlot;
}
