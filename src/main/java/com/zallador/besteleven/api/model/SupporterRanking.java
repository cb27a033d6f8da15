/*
 * Holds one row of a supporter ranking read from JSON by Gson, with each field filled from the key
 * named in its @SerializedName annotation. The class has no setters, so values come only from
 * deserialization or Java serialization, and the getters return them unchanged. equals, hashCode
 * and toString cover every field, including the nested Captain, so two rows are equal only when
 * every value matches.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SupporterRanking implements Serializable {
    /**
     * Pinned version id for Java serialization; a serialized row can only be read back by a class
     * that declares the same value.
     */
    private static final long serialVersionUID = -8041050157069905877L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("TargetUserId")
    private int targetUserId;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("SupporterNum")
    private int supporterNum;

    @SerializedName("TotalRank")
    private int totalRank;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    /**
     * The JSON key IsMine maps to a field named mine, so its getter is isMine() and toString
     * prints it as isMine.
     */
    @SerializedName("IsMine")
    private boolean mine;

    @SerializedName("Level")
    private int level;

    @SerializedName("RowNum")
    private int rowNum;

    /**
     * Nested object; equality and hashing of the row delegate to Captain's own equals and
     * hashCode.
     */
    @SerializedName("Captain")
    private Captain captain;

    public String getTeamName() {
        return teamName;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getSupporterNum() {
        return supporterNum;
    }

    public int getTotalRank() {
        return totalRank;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public boolean isMine() {
        return mine;
    }

    public int getLevel() {
        return level;
    }

    public int getRowNum() {
        return rowNum;
    }

    public Captain getCaptain() {
        return captain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // SupporterRanking, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        SupporterRanking that = (SupporterRanking) o;

        if (targetUserId != that.targetUserId) return false;
        if (supporterNum != that.supporterNum) return false;
        if (totalRank != that.totalRank) return false;
        if (leagueRank != that.leagueRank) return false;
        if (mine != that.mine) return false;
        if (level != that.level) return false;
        if (rowNum != that.rowNum) return false;
        // Null-aware string comparison: two nulls match, but one null against a value does not.
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null) return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        // The double negation yields true when both captains are null, or when
        // captain.equals(that.captain) holds.
        return !(captain != null ? !captain.equals(that.captain) : that.captain != null);

    }

    @Override
    public int hashCode() {
        // Folds in the same fields that equals compares, multiplying by 31 at each step and
        // counting null as 0, so equal rows hash equal; sums that overflow wrap around silently.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + targetUserId;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + supporterNum;
        result = 31 * result + totalRank;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueRank;
        // The boolean adds 1 or 0; for example, with a running result of r, this step gives 31*r+1
        // when mine is true.
        result = 31 * result + (mine ? 1 : 0);
        result = 31 * result + level;
        result = 31 * result + rowNum;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SupporterRanking{" +
                "teamName='" + teamName + '\'' +
                ", targetUserId=" + targetUserId +
                ", nickName='" + nickName + '\'' +
                ", supporterNum=" + supporterNum +
                ", totalRank=" + totalRank +
                ", leagueName='" + leagueName + '\'' +
                ", leagueRank=" + leagueRank +
                ", isMine=" + mine +
                ", level=" + level +
                ", rowNum=" + rowNum +
                ", captain=" + captain +
                '}';
    }
}
