/*
 * Holds one row of a trophy ranking as Gson reads it from JSON, each field filled from the key
 * named in its @SerializedName. The class declares no constructor or setters, so values arrive
 * only through Gson or Java deserialization. The getters return the fields unchanged. equals,
 * hashCode and toString all cover the same eleven fields, so two rows are equal only when every
 * field matches, with the nested Captain compared through its own equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrophyRanking implements Serializable{

    private static final long serialVersionUID = 6697864541571880288L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("TargetUserId")
    private int targetUserId;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("TPNum")
    private int tpNum;

    @SerializedName("TotalRank")
    private int totalRank;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    /**
     * The JSON key IsMine maps to a field named mine, because Gson binds by the annotation string
     * and not the Java name. The getter uses the boolean is-prefix and is called isMine.
     */
    @SerializedName("IsMine")
    private boolean mine;

    @SerializedName("Level")
    private int level;

    @SerializedName("RowNum")
    private int rowNum;

    /**
     * Gson leaves this field null when the Captain key is absent, and equals, hashCode and
     * toString all accept that null.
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

    public int getTpNum() {
        return tpNum;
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
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain TrophyRanking, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TrophyRanking that = (TrophyRanking) o;

        if (targetUserId != that.targetUserId) return false;
        if (tpNum != that.tpNum) return false;
        if (totalRank != that.totalRank) return false;
        if (leagueRank != that.leagueRank) return false;
        if (mine != that.mine) return false;
        if (level != that.level) return false;
        if (rowNum != that.rowNum) return false;
        // The ternary treats two nulls as equal and a null against a non-null as unequal, and it
        // never calls equals on a null reference.
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        return !(captain != null ? !captain.equals(that.captain) : that.captain != null);

    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals checks with the factor 31, so equal rows get equal
        // hashes. Null references add 0, and overflow wraps silently. With every field null, zero
        // or false, each step is 31 * 0 + 0, so the result is 0.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + targetUserId;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + tpNum;
        result = 31 * result + totalRank;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueRank;
        result = 31 * result + (mine ? 1 : 0);
        result = 31 * result + level;
        result = 31 * result + rowNum;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TrophyRanking{" +
                "teamName='" + teamName + '\'' +
                ", targetUserId=" + targetUserId +
                ", nickName='" + nickName + '\'' +
                ", tpNum=" + tpNum +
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
