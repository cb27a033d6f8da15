/*
 * Groups the rewards of one league: its id, name and icon image, plus three lists of RankingInfo
 * entries for the top goal scorer, the top assister and the ranking rewards. Unlike the read-only
 * ranking model it has setters, so it can be filled by JSON mapping or by hand. equals and
 * hashCode cover all six fields and leave element comparison to Image and RankingInfo.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeagueRankingReward implements Serializable {
    private static final long serialVersionUID = 4008653269204330856L;

    @SerializedName("LeagueId")
    private int leagueId;
    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("LeagueIconImage")
    private Image leagueIconImage;
    @SerializedName("TopGoalScorerReward")
    private List<RankingInfo> topGoalScorerReward;
    @SerializedName("TopAssisterReward")
    private List<RankingInfo> topAssisterReward;
    @SerializedName("RankingRewardList")
    private List<RankingInfo> rankingRewardList;

    public int getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(int leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public Image getLeagueIconImage() {
        return leagueIconImage;
    }

    public void setLeagueIconImage(Image leagueIconImage) {
        this.leagueIconImage = leagueIconImage;
    }

    public List<RankingInfo> getTopGoalScorerReward() {
        return topGoalScorerReward;
    }

    public void setTopGoalScorerReward(List<RankingInfo> topGoalScorerReward) {
        // Stores the caller's list reference without copying it, so later changes to that list
        // show through the getter and change the results of equals and hashCode.
        this.topGoalScorerReward = topGoalScorerReward;
    }

    public List<RankingInfo> getTopAssisterReward() {
        return topAssisterReward;
    }

    public void setTopAssisterReward(List<RankingInfo> topAssisterReward) {
        this.topAssisterReward = topAssisterReward;
    }

    public List<RankingInfo> getRankingRewardList() {
        return rankingRewardList;
    }

    public void setRankingRewardList(List<RankingInfo> rankingRewardList) {
        this.rankingRewardList = rankingRewardList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueRankingReward that = (LeagueRankingReward) o;

        if (leagueId != that.leagueId) return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (leagueIconImage != null ? !leagueIconImage.equals(that.leagueIconImage) : that.leagueIconImage != null)
            return false;
        if (topGoalScorerReward != null ? !topGoalScorerReward.equals(that.topGoalScorerReward) : that.topGoalScorerReward != null)
            return false;
        if (topAssisterReward != null ? !topAssisterReward.equals(that.topAssisterReward) : that.topAssisterReward != null)
            return false;
        return rankingRewardList != null ? rankingRewardList.equals(that.rankingRewardList) : that.rankingRewardList == null;
    }

    @Override
    public int hashCode() {
        int result = leagueId;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + (leagueIconImage != null ? leagueIconImage.hashCode() : 0);
        result = 31 * result + (topGoalScorerReward != null ? topGoalScorerReward.hashCode() : 0);
        result = 31 * result + (topAssisterReward != null ? topAssisterReward.hashCode() : 0);
        result = 31 * result + (rankingRewardList != null ? rankingRewardList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeagueRankingReward{" +
                "leagueId=" + leagueId +
                ", leagueName='" + leagueName + '\'' +
                ", leagueIconImage=" + leagueIconImage +
                ", topGoalScorerReward=" + topGoalScorerReward +
                ", topAssisterReward=" + topAssisterReward +
                ", rankingRewardList=" + rankingRewardList +
                '}';
    }
}
