/*
 * Holds one ranking entry: a rank string, an own-entry flag and a list of LeagueReward items, all
 * filled by Gson from RankString, IsMine and RewardList. equals and hashCode include every field,
 * and the list is compared element by element in order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RankingInfo implements Serializable {

    private static final long serialVersionUID = 1675774889114130302L;

    @SerializedName("RankString")
    private String rankString;

    @SerializedName("IsMine")
    private boolean isMine;

    /**
     * Null when the RewardList key is missing from the JSON; an empty JSON array gives an empty
     * list instead.
     */
    @SerializedName("RewardList")
    private List<LeagueReward> rewardList;

    public String getRankString() {
        return rankString;
    }

    public boolean isMine() {
        return isMine;
    }

    public List<LeagueReward> getRewardList() {
        return rewardList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RankingInfo that = (RankingInfo) o;

        if (isMine != that.isMine) return false;
        if (rankString != null ? !rankString.equals(that.rankString) : that.rankString != null)
            return false;
        return !(rewardList != null ? !rewardList.equals(that.rewardList) : that.rewardList != null);
    }

    @Override
    public int hashCode() {
        int result = rankString != null ? rankString.hashCode() : 0;
        // The flag contributes 1 or 0 between the string hash and the list hash.
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (rewardList != null ? rewardList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RankingInfo{" +
                "rankString='" + rankString + '\'' +
                ", isMine=" + isMine +
                ", rewardList=" + rewardList +
                '}';
    }
}
