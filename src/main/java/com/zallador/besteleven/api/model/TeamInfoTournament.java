/*
 * Holds a team record read from JSON by Gson: team name and colour, formation name and level, team
 * type and type id, percentage, captain card id, the formation detail list and a list of
 * GameHistoryTournament entries. The class offers getters only, so values arrive through Gson or
 * Java deserialization after the no-argument constructor runs. equals and hashCode use all eleven
 * data fields. Both apply the same null-safe, order-sensitive comparison to the lists.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TeamInfoTournament implements Serializable {

    /**
     * Version stamp for Java serialization; instances serialized under a different value are
     * rejected when read back.
     */
    private static final long serialVersionUID = -1777364950006007000L;

    @SerializedName("UserId")
    private int userId;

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

    @SerializedName("FormationDetailList")
    private List<FormationDetailMiddle> formationDetailList;

    /**
     * Null when the JSON has no GameHistoryList key; the getters return this list and the
     * formation list by reference, not as copies.
     */
    @SerializedName("GameHistoryList")
    private List<GameHistoryTournament> gameHistoryList;

    /**
     * Gson uses this constructor, so keys absent from the JSON leave 0 in numeric fields and null
     * in strings and lists.
     */
    public TeamInfoTournament() {
    }

    public int getUserId() {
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

    public List<FormationDetailMiddle> getFormationDetailList() {
        return this.formationDetailList;
    }

    public List<GameHistoryTournament> getGameHistoryList() {
        return this.gameHistoryList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check limits equality to the exact type, so a subclass instance never
        // matches.
        if (o == null || getClass() != o.getClass()) return false;

        TeamInfoTournament that = (TeamInfoTournament) o;

        if (captainCardId != that.captainCardId) return false;
        if (formationLevel != that.formationLevel) return false;
        if (percentage != that.percentage) return false;
        if (teamColor != that.teamColor) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (userId != that.userId) return false;
        // Two nulls count as equal; otherwise List.equals compares size and then each element pair
        // in order.
        if (formationDetailList != null ? !formationDetailList.equals(that.formationDetailList) : that.formationDetailList != null)
            return false;
        if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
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
        // Starts from userId and mixes in each later field as 31 * result + hash, with null
        // contributing 0; e.g. userId 2 with a null teamName gives 31*2+0 = 62 before teamColor is
        // added.
        int result = userId;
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
        return result;
    }

    @Override
    public String toString() {
        return "TeamInfoTournament{" +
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
                ", gameHistoryList=" + gameHistoryList +
                '}';
    }
}
