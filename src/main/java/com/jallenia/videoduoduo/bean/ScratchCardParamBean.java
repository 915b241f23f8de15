/*
 * Describes one scratch card as a Serializable bean whose getters and setters pass values straight
 * through. Status, reward type and reward point are raw ints with no range checks.
 */
package com.jallenia.videoduoduo.bean;

import java.util.ArrayList;

/** A scratch card: 0 not yet scratched; reward type 1 coins, else cash. */
public class ScratchCardParamBean implements java.io.Serializable {
    private int id;
    private int status;
    private int rewardType;
    private int rewardPoint;
    /**
     * Starts as an empty list, so a card read without this field gives an empty list rather than
     * null, unless a setter passes null. The getter hands out this same list, so changes made
     * through it change the card.
     */
    private ArrayList<Integer> extraRewardRandomInterval = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(int rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public ArrayList<Integer> getExtraRewardRandomInterval() {
        return extraRewardRandomInterval;
    }

    public void setExtraRewardRandomInterval(ArrayList<Integer> extraRewardRandomInterval) {
        this.extraRewardRandomInterval = extraRewardRandomInterval;
    }
}
