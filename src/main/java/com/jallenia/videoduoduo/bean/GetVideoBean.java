/*
 * Holds one time string under the key time, starting as "".
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

public class GetVideoBean {
    @JsonField("time")
    public String time="";

}
