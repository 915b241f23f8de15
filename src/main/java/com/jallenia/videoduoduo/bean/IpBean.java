/*
 * Holds three strings, businessId, ip and ipCity, each starting as null.
 */
package com.jallenia.videoduoduo.bean;

import unnamed.JsonField;

public class IpBean {
    @JsonField("businessId")
    public String businessId;

    @JsonField("ip")
    public String ip;

    @JsonField("ipCity")
    public String ipCity;

}
