/*
 * Holds one user's team as read from JSON, with each field mapped to a capitalised key through
 * Gson's @SerializedName, plus a formation detail list and two game history lists. Gson fills the
 * fields by reflection after the no-argument constructor runs. The setters cover the scalar fields
 * and the formation detail list, while the two history lists have getters only. equals and
 * hashCode take in all twelve data fields, so changing a field through a setter after the object
 * is placed in a hash-based collection changes its hash.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamInfoPlayersBet implements Serializable {

    /**
     * Version stamp for Java serialization; changing it makes instances serialized under the old
     * value fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = -1777364950006007000L;

    /**
     * Held as a long, unlike the other numeric fields here, so hashCode folds its upper and lower
     * 32 bits together.
     */
    @SerializedName("UserId")
    private long userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("TeamColor")
    private int teamColor;

    @SerializedName("FormationName")
    private String formationName;

    @SerializedName("FormationLevel")
    private int formationLevel;

    @SerializedName("TeamType")
    private String teamType;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("Percentage")
    private int percentage;

    @SerializedName("CaptainCardId")
    private int captainCardId;

    /**
     * Each of the three lists stays null when its key is absent from the JSON; equals, hashCode
     * and toString all accept null here.
     */
    @SerializedName("FormationDetailList")
    private List<FormationDetailMiddle> formationDetailList;

    @SerializedName("GameHistoryList")
    private List<GameHistoryPlayersBet> gameHistoryList;

    @SerializedName("GameFormationHistoryList")
    private List<GameFormationHistory> gameFormationHistoryList;

    /**
     * Gson calls this no-argument constructor, so keys missing from the JSON leave 0 in numeric
     * fields and null in strings and lists.
     */
    public TeamInfoPlayersBet() {
    }

    public void setCaptainCardId(int captainCardId) {
        this.captainCardId = captainCardId;
    }

    public void setFormationDetailList(List<FormationDetailMiddle> formationDetailList) {
        this.formationDetailList = formationDetailList;
    }

    public void setFormationLevel(int formationLevel) {
        this.formationLevel = formationLevel;
    }

    public void setFormationName(String formationName) {
        this.formationName = formationName;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setTeamColor(int teamColor) {
        this.teamColor = teamColor;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public void setTeamTypeId(int teamTypeId) {
        this.teamTypeId = teamTypeId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return this.userId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public int getTeamColor() {
        return this.teamColor;
    }

    public String getFormationName() {
        return this.formationName;
    }

    public int getFormationLevel() {
        return this.formationLevel;
    }

    public String getTeamType() {
        return this.teamType;
    }

    public int getTeamTypeId() {
        return this.teamTypeId;
    }

    public int getPercentage() {
        return this.percentage;
    }

    public int getCaptainCardId() {
        return this.captainCardId;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes this object's
     * equality and hash; the two history getters below behave the same.
     */
    public List<FormationDetailMiddle> getFormationDetailList() {
        return this.formationDetailList;
    }

    public List<GameHistoryPlayersBet> getGameHistoyList() {
        return this.gameHistoryList;
    }

    public List<GameFormationHistory> getGameFormationHistoyList() {
        return this.gameFormationHistoryList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain TeamInfoPlayersBet, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoPlayersBet that = (TeamInfoPlayersBet) o;

        // The primitive fields are compared first because they are cheap and can reject a mismatch
        // before any list is walked.
        if (captainCardId != that.captainCardId) return false;
        if (formationLevel != that.formationLevel) return false;
        if (percentage != that.percentage) return false;
        if (teamColor != that.teamColor) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (userId != that.userId) return false;
        // Null-safe pattern: two nulls count as equal, but one null and one value do not; lists
        // compare by size and then each element pair in order, through the elements' equals.
        if (formationDetailList != null ? !formationDetailList.equals(that.formationDetailList) : that.formationDetailList != null)
            return false;
        if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
            return false;
        if (gameFormationHistoryList != null ? !gameFormationHistoryList.equals(that.gameFormationHistoryList) : that.gameFormationHistoryList != null)
            return false;
        if (gameHistoryList != null ? !gameHistoryList.equals(that.gameHistoryList) : that.gameHistoryList != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (teamType != null ? !teamType.equals(that.teamType) : that.teamType != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit userId into an int by XOR of its two halves, as Long.hashCode does;
        // e.g. 4294967297 (upper half 1, lower half 1) contributes 0, while 5 contributes 5.
        int result = (int) (userId ^ (userId >>> 32));
        // Each further field is mixed in as 31 * result + fieldHash, with a null field
        // contributing 0; int overflow simply wraps, which does no harm in a hash.
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + teamColor;
        result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
        result = 31 * result + formationLevel;
        result = 31 * result + (teamType != null ? teamType.hashCode() : 0);
        result = 31 * result + teamTypeId;
        result = 31 * result + percentage;
        result = 31 * result + captainCardId;
        result = 31 * result + (formationDetailList != null ? formationDetailList.hashCode() : 0);
        result = 31 * result + (gameHistoryList != null ? gameHistoryList.hashCode() : 0);
        result = 31 * result + (gameFormationHistoryList != null ? gameFormationHistoryList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TeamInfoPlayersBet{" +
                "userId=" + userId +
                ", teamName='" + teamName + '\'' +
                ", teamColor=" + teamColor +
                ", formationName='" + formationName + '\'' +
                ", formationLevel=" + formationLevel +
                ", teamType='" + teamType + '\'' +
                ", teamTypeId=" + teamTypeId +
                ", percentage=" + percentage +
                ", captainCardId=" + captainCardId +
                ", formationDetailList=" + formationDetailList +
                ", gameHistoyList=" + gameHistoryList +
                ", gameFormationHistoyList=" + gameFormationHistoryList +
                '}';
    }
}
