/*
 * One reward step of friendly matches, parsed by Gson: the WinCount value tied to it, reward text
 * and Image, and whether it has been received.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendlyMatchReward implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("WinCount")
    private int winCount;
    @SerializedName("Reward")
    private String reward;
    @SerializedName("RewardImage")
    private Image rewardImage;
    /**
     * A missing IsGotten key parses as false.
     */
    @SerializedName("IsGotten")
    private boolean gotten;

    public int getWinCount() {
        return winCount;
    }

    public String getReward() {
        return reward;
    }

    public Image getRewardImage() {
        return rewardImage;
    }

    public boolean isGotten() {
        return gotten;
    }
}
