/*
 * Holds one rank-and-reward row (a rank string, reward text and a reward Image) mapped by Gson
 * from RankString, Reward and RewardImage; all three fields take part in equals and hashCode with
 * null-safe checks.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RPInfo implements Serializable{
    private static final long serialVersionUID = -7818254681014724997L;

    @SerializedName("RankString")
    private String rankString;

    @SerializedName("Reward")
    private String reward;

    @SerializedName("RewardImage")
    private Image rewardImage;

    public String getRankString() {
        return rankString;
    }

    public String getReward() {
        return reward;
    }

    public Image getRewardImage() {
        return rewardImage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RPInfo rpInfo = (RPInfo) o;

        // Each field pair counts as equal when both are null or when equals on the left one
        // returns true; a null on one side only makes the objects differ.
        if (rankString != null ? !rankString.equals(rpInfo.rankString) : rpInfo.rankString != null)
            return false;
        if (reward != null ? !reward.equals(rpInfo.reward) : rpInfo.reward != null) return false;
        return !(rewardImage != null ? !rewardImage.equals(rpInfo.rewardImage) : rpInfo.rewardImage != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always hash alike.
        int result = rankString != null ? rankString.hashCode() : 0;
        result = 31 * result + (reward != null ? reward.hashCode() : 0);
        result = 31 * result + (rewardImage != null ? rewardImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RPInfo{" +
                "rankString='" + rankString + '\'' +
                ", reward='" + reward + '\'' +
                ", rewardImage=" + rewardImage +
                '}';
    }
}
