/*
 * Holds one friendly-match reward ranking read from JSON. Gson fills each field from the JSON key
 * named in its @SerializedName, because the class has no setters or constructor of its own.
 * Callers read the values only through the getters. equals, hashCode and toString all use the same
 * five fields, so two instances that are equal always hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForFriendlyMatchReward extends BaseAppData {

    private static final long serialVersionUID = 2919678226990195056L;

    @SerializedName("Description")
    private String description;

    @SerializedName("CurrentWinCount")
    private int currentWinCount;

    @SerializedName("HelpId")
    private int helpId;

    @SerializedName("HelpDetailId")
    private int helpDetailId;

    /**
     * Each JSON array element becomes one FriendlyMatchReward. The field is null when the key is
     * absent, and the getter hands back this same list.
     */
    @SerializedName("FriendlyMatchRewardList")
    private List<FriendlyMatchReward> friendlyMatchRewardList;

    public String getDescription() {
        return description;
    }

    public int getCurrentWinCount() {
        return currentWinCount;
    }

    public List<FriendlyMatchReward> getFriendlyMatchRewardList() {
        return friendlyMatchRewardList;
    }

    public int getHelpId() {
        return helpId;
    }

    public int getHelpDetailId() {
        return helpDetailId;
    }

    /**
     * The exact runtime class must match, so a subclass instance is never equal to this one. Only
     * the fields declared in this class are compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataRankingForFriendlyMatchReward that = (AppDataRankingForFriendlyMatchReward) o;

        if (currentWinCount != that.currentWinCount) return false;
        if (helpId != that.helpId) return false;
        if (helpDetailId != that.helpDetailId) return false;
        // Two null descriptions count as equal, while a null on one side only makes the objects
        // unequal.
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return !(friendlyMatchRewardList != null ? !friendlyMatchRewardList.equals(that.friendlyMatchRewardList) : that.friendlyMatchRewardList != null);

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, wrapping on int overflow. For
        // example, a null description, a win count of 3, zero ids and a null list give 0, 3, 93,
        // 2883, then 89373.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + currentWinCount;
        result = 31 * result + helpId;
        result = 31 * result + helpDetailId;
        result = 31 * result + (friendlyMatchRewardList != null ? friendlyMatchRewardList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataRankingForFriendlyMatchReward{" +
                "description='" + description + '\'' +
                ", currentWinCount=" + currentWinCount +
                ", helpId=" + helpId +
                ", helpDetailId=" + helpDetailId +
                ", friendlyMatchRewardList=" + friendlyMatchRewardList +
                '}';
    }
}
