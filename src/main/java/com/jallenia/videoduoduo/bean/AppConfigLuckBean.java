/*
 * Holds configuration values read from JSON, where each field, including those in the nested
 * classes, carries a @JsonField key equal to its own name. The top-level bean and every nested
 * type implement Serializable, so a filled instance and its lists of nested entries can go through
 * Java serialization as one object graph. String fields start as empty strings and idiomDailyLimit
 * starts at 50. Other numeric fields start at zero, and list, array and object fields start at
 * null until something assigns them.
 */
package com.jallenia.videoduoduo.bean;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonField;

/**
 * 后台配置信息
 */
public class AppConfigLuckBean implements Serializable {

    /**
     * The nested types are static, so they can be created and serialized without an enclosing
     * AppConfigLuckBean instance.
     */
    public static class ChallengeRoundParams implements Serializable{
        @JsonField(value = "stepNumber")
        public int stepNumber;
        @JsonField(value = "completePoint")
        public int completePoint;
        @JsonField(value = "enterPoint")
        public int enterPoint;
    }


    /**
     * Both arrays hold boxed Double and Long values, so any element can be null, and unboxing such
     * an element throws NullPointerException.
     */
    public static class PointReduceParams implements Serializable{

        @JsonField(value = "timesArray")
        public Double[] timesArray;
        @JsonField(value = "pointArray")
        public Long[] pointArray;
    }

    public static class IdiomExtraRewardParams implements Serializable{

        @JsonField(value = "successGuessNum")
        public int successGuessNum;
        @JsonField(value = "rewardPoint")
        public int rewardPoint;

    }

    /**
     * This string and the three below it start as "" rather than null, so reading them gives a
     * non-null value unless null is assigned later.
     */
    @JsonField(value = "privacyAgreeUrl")
    public String privacyAgreeUrl= "";

    @JsonField(value = "serviceTermUrl")
    public String serviceTermUrl= "";

    @JsonField(value = "shareUrl")
    public String shareUrl= "";

    @JsonField(value = "appid")
    public String appid= "";

    @JsonField(value = "stepNumberTimes")
    public double stepNumberTimes;

    @JsonField(value = "stepNumberLimit")
    public int stepNumberLimit;

    /**
     * The only int field here with a non-zero starting value; it reads 50 until something assigns
     * it.
     */
    @JsonField(value = "idiomDailyLimit")
    public int idiomDailyLimit = 50;

    @JsonField(value = "indexH5Link")
    public String indexH5Link = "";

    @JsonField(value = "indexH5Show")
    public int indexH5Show;

    @JsonField(value = "receiveMobileFragment")
    public int receiveMobileFragment;

    @JsonField(value = "h5Sequence")
    public ArrayList<Integer> h5Sequence;

    @JsonField(value = "advertising")
    public int advertising;

    @JsonField(value = "barrierFragment")
    public int barrierFragment;

    @JsonField(value = "randomPointFrom")
    public int randomPointFrom;

    @JsonField(value = "randomPointTo")
    public int randomPointTo;

    @JsonField(value = "randomPointLimit")
    public int randomPointLimit;

    @JsonField(value = "redPacketAmt")
    public String redPacketAmt = "";

    @JsonField(value = "readId")
    public String readId = "";

    /**
     * The elements are boxed Integer, so unlike the int fields above, any element can be null.
     */
    @JsonField(value = "barrierRewardParams")
    public Integer[] barrierRewardParams;

    @JsonField(value = "withdrawParams")
    public ArrayList<Float> withdrawParams;

    @JsonField(value = "idiomExtraRewardParams")
    public ArrayList<IdiomExtraRewardParams> idiomExtraRewardParams;

    @JsonField(value = "challengeRoundParams")
    public ArrayList<ChallengeRoundParams> challengeRoundParams;

    @JsonField(value = "pointReduceParams")
    public PointReduceParams pointReduceParams;

    @JsonField(value = "signParams")
    public ArrayList<SignParams> signParams;

    @JsonField(value = "turntableDrawParams")
    public ArrayList<TurntableDrawParams> turntableDrawParams;


    public static class TurntableDrawParams implements Serializable{

        @JsonField(value = "weight")
        public double weight;
        @JsonField(value = "number")
        public int number;
        @JsonField(value = "twoWeight")
        public double twoWeight;
        @JsonField(value = "type")
        public int type;
    }

    public static class SignParams implements Serializable{
        @JsonField(value = "days")
        public int days;
        @JsonField(value = "point")
        public int point;

    }


}
