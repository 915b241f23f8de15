/*
 * Holds int point, index and fragment counters plus a double money amount, each under a @JsonField
 * key equal to its field name.
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

public class GetLuckBean {
    @JsonField("point")
    public int point;

    @JsonField("receivePoint")
    public int receivePoint;
    @JsonField("index")
    public int index;
    @JsonField("mobileFragment")
    public int mobileFragment;

    @JsonField("receiveMobileFragment")
    public int receiveMobileFragment;
    @JsonField("timeSlot")
    public int timeSlot;

    @JsonField("money")
    public double money;

}
