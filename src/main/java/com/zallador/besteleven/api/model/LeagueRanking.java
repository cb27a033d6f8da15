/*
 * Holds one team's standing in a league, mapped from the JSON keys named in the @SerializedName
 * annotations: ids, win, lose, draw and game totals, points, goals, the current rank and the
 * previous rank. The class has no constructor or setters, so its fields are written only by
 * reflection during mapping, and a key missing from the JSON leaves 0, false or null. Values are
 * read through plain getters. equals and hashCode cover the same seventeen fields, so two rankings
 * count as equal only when every value matches.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeagueRanking implements Serializable {
    /**
     * Fixes the Java serialization stream version; reading a stream written with a different value
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 8259308449281495407L;

    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("GroupId")
    private int groupId;

    @SerializedName("LeagueId")
    private int leagueId;
    @SerializedName("TotalLeagueWinNum")
    private int totalLeagueWinNum;
    @SerializedName("TotalLeagueLoseNum")
    private int totalLeagueLoseNum;
    @SerializedName("TotalLeagueDrawNum")
    private int totalLeagueDrawNum;
    @SerializedName("TotalLeagueGameNum")
    private int totalLeagueGameNum;

    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("LeagueType")
    private int leagueType;
    @SerializedName("LeagueRank")
    private int leagueRank;

    /**
     * The JSON key IsMine fills a field named isMine, and the getter is isMine() rather than
     * isIsMine(); Gson reads and writes the field directly, so the getter name plays no part in
     * the mapping.
     */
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
     * Stored exactly as delivered; nothing in the class compares it with leagueRank or derives a
     * rank change from it.
     */
    @SerializedName("LastTimeRank")
    private int lastTimeRank;

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public int getTotalLeagueWinNum() {
        return totalLeagueWinNum;
    }

    public int getTotalLeagueLoseNum() {
        return totalLeagueLoseNum;
    }

    public int getTotalLeagueDrawNum() {
        return totalLeagueDrawNum;
    }

    public int getTotalLeagueGameNum() {
        return totalLeagueGameNum;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueType() {
        return leagueType;
    }

    public int getLeagueRank() {
        return leagueRank;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LeagueRanking that = (LeagueRanking) o;

        if (goalNum != that.goalNum) return false;
        if (groupId != that.groupId) return false;
        if (isGaming != that.isGaming) return false;
        if (isMine != that.isMine) return false;
        if (lastTimeRank != that.lastTimeRank) return false;
        if (leagueId != that.leagueId) return false;
        if (leagueRank != that.leagueRank) return false;
        if (leagueType != that.leagueType) return false;
        if (lostPoint != that.lostPoint) return false;
        if (totalLeagueDrawNum != that.totalLeagueDrawNum) return false;
        if (totalLeagueGameNum != that.totalLeagueGameNum) return false;
        if (totalLeagueLoseNum != that.totalLeagueLoseNum) return false;
        if (totalLeagueWinNum != that.totalLeagueWinNum) return false;
        if (userId != that.userId) return false;
        if (winPoint != that.winPoint) return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        return teamName != null ? teamName.equals(that.teamName) : that.teamName == null;
    }

    @Override
    public int hashCode() {
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + groupId;
        result = 31 * result + leagueId;
        result = 31 * result + totalLeagueWinNum;
        result = 31 * result + totalLeagueLoseNum;
        result = 31 * result + totalLeagueDrawNum;
        result = 31 * result + totalLeagueGameNum;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueType;
        result = 31 * result + leagueRank;
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (isGaming ? 1 : 0);
        result = 31 * result + winPoint;
        result = 31 * result + lostPoint;
        result = 31 * result + goalNum;
        result = 31 * result + lastTimeRank;
        return result;
    }

    @Override
    public String toString() {
        // Builds a debug string of every field in declaration order and quotes the two names; a
        // null name prints as null between the quotes.
        return "LeagueRanking{" +
                "teamName='" + teamName + '\'' +
                ", userId=" + userId +
                ", groupId=" + groupId +
                ", leagueId=" + leagueId +
                ", totalLeagueWinNum=" + totalLeagueWinNum +
                ", totalLeagueLoseNum=" + totalLeagueLoseNum +
                ", totalLeagueDrawNum=" + totalLeagueDrawNum +
                ", totalLeagueGameNum=" + totalLeagueGameNum +
                ", leagueName='" + leagueName + '\'' +
                ", leagueType=" + leagueType +
                ", leagueRank=" + leagueRank +
                ", isMine=" + isMine +
                ", isGaming=" + isGaming +
                ", winPoint=" + winPoint +
                ", lostPoint=" + lostPoint +
                ", goalNum=" + goalNum +
                ", lastTimeRank=" + lastTimeRank +
                '}';
    }
}
