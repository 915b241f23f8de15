/*
 * Holds report strings and boxed Integer counters, each under a @JsonField key equal to its name.
 * The Integer fields start as null, so unboxing one before it is assigned throws
 * NullPointerException.
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

public class ReportBean {
    @JsonField("aid")
    public String aid;
    @JsonField("cid")
    public String cid;

    @JsonField("reportPlan")
    public Integer reportPlan;

    @JsonField("cpmComplete")
    public Integer cpmComplete;
    @JsonField("videoCpmComplete1")
    public Integer videoCpmComplete1;
    @JsonField("videoCpmComplete2")
    public Integer videoCpmComplete2;
    @JsonField("videoCpmComplete3")
    public Integer videoCpmComplete3;
    @JsonField("campaignId")
    public String campaignId;
}
