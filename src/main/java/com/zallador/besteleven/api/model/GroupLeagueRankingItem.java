/*
 * Models one team's row in a league table as read from JSON: name, user id, current and previous
 * rank, win, loss, draw and game totals, points, goal count, two flags and a status string. Gson
 * sets all fourteen fields by their annotated keys. The class has no setters and derives nothing,
 * so every getter returns the raw value, or a Java default when the key was absent. equals and
 * hashCode both cover all fourteen fields, which keeps them consistent for hash-based collections.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupLeagueRankingItem implements Serializable {

    /**
     * Java serialization compares this value when reading instances back; it must stay unchanged
     * for earlier stored rows to load.
     */
    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("LeagueRank")
    private int leagueRank;
    @SerializedName("TotalWinNum")
    private int totalWinNum;
    @SerializedName("TotalLoseNum")
    private int totalLoseNum;
    @SerializedName("TotalDrawNum")
    private int totalDrawNum;
    /**
     * Stored independently of the win, loss and draw totals; nothing here checks that they add up.
     */
    @SerializedName("TotalGameNum")
    private int totalGameNum;
    @SerializedName("IsMine")
    private boolean isMine;
    @SerializedName("IsGaming")
    private boolean isGaming;
    @SerializedName("WinPoint")
    private int winPoint;
    @SerializedName("LostPoint")
    private int lostPoint;
    @SerializedName("GoalNum")
    private int goalNum;
    /**
     * Kept beside leagueRank as a separate value; no change between the two is computed here.
     */
    @SerializedName("LastTimeRank")
    private int lastTimeRank;
    /**
     * Free-form string taken as sent; no set of allowed values is enforced.
     */
    @SerializedName("TeamStatus")
    private String teamStatus;

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getTotalWinNum() {
        return totalWinNum;
    }

    public int getTotalLoseNum() {
        return totalLoseNum;
    }

    public int getTotalDrawNum() {
        return totalDrawNum;
    }

    public int getTotalGameNum() {
        return totalGameNum;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isGaming() {
        return isGaming;
    }

    public int getWinPoint() {
        return winPoint;
    }

    public int getLostPoint() {
        return lostPoint;
    }

    public int getGoalNum() {
        return goalNum;
    }

    public int getLastTimeRank() {
        return lastTimeRank;
    }

    public String getTeamStatus() {
        return teamStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupLeagueRankingItem that = (GroupLeagueRankingItem) o;

        // Compares the twelve primitive fields first, then the two strings with null-safe checks,
        // and returns false at the first mismatch.
        if (goalNum != that.goalNum) return false;
        if (isGaming != that.isGaming) return false;
        if (isMine != that.isMine) return false;
        if (lastTimeRank != that.lastTimeRank) return false;
        if (leagueRank != that.leagueRank) return false;
        if (lostPoint != that.lostPoint) return false;
        if (totalDrawNum != that.totalDrawNum) return false;
        if (totalGameNum != that.totalGameNum) return false;
        if (totalLoseNum != that.totalLoseNum) return false;
        if (totalWinNum != that.totalWinNum) return false;
        if (userId != that.userId) return false;
        if (winPoint != that.winPoint) return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (teamStatus != null ? !teamStatus.equals(that.teamStatus) : that.teamStatus != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes fields in declaration order with multiplier 31; with every field null or zero
        // except isMine true, the running value becomes 1 at isMine, then 31, 961, 29791, 923521,
        // 28629151 and finally 887503681.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + leagueRank;
        result = 31 * result + totalWinNum;
        result = 31 * result + totalLoseNum;
        result = 31 * result + totalDrawNum;
        result = 31 * result + totalGameNum;
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (isGaming ? 1 : 0);
        result = 31 * result + winPoint;
        result = 31 * result + lostPoint;
        result = 31 * result + goalNum;
        result = 31 * result + lastTimeRank;
        result = 31 * result + (teamStatus != null ? teamStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GroupLeagueRankingItem{" +
                "teamName='" + teamName + '\'' +
                ", userId=" + userId +
                ", leagueRank=" + leagueRank +
                ", totalWinNum=" + totalWinNum +
                ", totalLoseNum=" + totalLoseNum +
                ", totalDrawNum=" + totalDrawNum +
                ", totalGameNum=" + totalGameNum +
                ", isMine=" + isMine +
                ", isGaming=" + isGaming +
                ", winPoint=" + winPoint +
                ", lostPoint=" + lostPoint +
                ", goalNum=" + goalNum +
                ", lastTimeRank=" + lastTimeRank +
                ", teamStatus='" + teamStatus + '\'' +
                '}';
    }
}
