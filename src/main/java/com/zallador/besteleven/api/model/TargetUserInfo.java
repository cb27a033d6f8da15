/*
 * Carries a target user's team summary (id, team name, offence, defence, team type, captain and
 * two bonus flags), which Gson fills from the named JSON keys and getters expose. There are no
 * setters. equals and hashCode both cover the same seven fields and leave out the bonus flags, so
 * they stay consistent when instances go into hash-based collections.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetUserInfo implements Serializable {

    private static final long serialVersionUID = -3008027361978194734L;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    /**
     * Typed as Captain here, while TargetUserArea holds a PlayerCard under the same JSON key.
     * Equality on this field rests on Captain.equals.
     */
    @SerializedName("Captain")
    private Captain captain;

    /**
     * Neither bonus flag is compared, hashed or printed, so two instances that differ only in
     * these flags are equal.
     */
    @SerializedName("IsOffenceBonus")
    private boolean offenceBonus;

    @SerializedName("IsDefenceBonus")
    private boolean defenceBonus;

    /**
     * Every field keeps its Java default until Gson or Java deserialization assigns it.
     */
    public TargetUserInfo() {
    }

    public int getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    public int getTeamTypeId() {
        return teamTypeId;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public Captain getCaptain() {
        return captain;
    }

    public boolean isOffenceBonus() {
        return offenceBonus;
    }

    public boolean isDefenceBonus() {
        return defenceBonus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetUserInfo that = (TargetUserInfo) o;

        if (defence != that.defence) return false;
        if (offence != that.offence) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (userId != that.userId) return false;
        // Nullable references are equal when both are null; otherwise this side's equals decides.
        if (captain != null ? !captain.equals(that.captain) : that.captain != null) return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        return !(teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null);

    }

    @Override
    public int hashCode() {
        int result = userId;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + teamTypeId;
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TargetUserInfo{" +
                "userId=" + userId +
                ", teamName='" + teamName + '\'' +
                ", offence=" + offence +
                ", defence=" + defence +
                ", teamTypeId=" + teamTypeId +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", captain=" + captain +
                '}';
    }
}
