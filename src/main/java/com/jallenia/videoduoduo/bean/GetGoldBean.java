/*
 * Holds int counters, a float money amount and a doublePointSecret string, each under a @JsonField
 * key equal to its name; the string starts as null.
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

/**
 * 获取金币的bean类
 */
public class GetGoldBean {
    @JsonField("access")
    public int access;
    @JsonField("accessDoublePoint")
    public int accessDoublePoint;
    @JsonField("point")
    public int point;

    @JsonField("receivePoint")
    public int receivePoint;
    @JsonField("money")
    public float money;
    @JsonField("timeSlot")
    public int timeSlot;
    @JsonField("doublePointSecret")
    public String doublePointSecret;

}
