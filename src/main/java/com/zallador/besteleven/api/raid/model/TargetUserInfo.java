/*
 * Describes the opposing user in a raid, giving the id, team name, offence and defence values with
 * bonus flags, team type and captain. Gson fills the fields from JSON, and AppDataTargetUser holds
 * one instance. Equality and hashing cover all nine fields and reach into Captain through its own
 * methods.
 */
package com.zallador.besteleven.api.raid.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetUserInfo implements Serializable{
    private static final long serialVersionUID = -7093067422617283440L;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("Offence")
    private int offence;

    /**
     * The JSON key carries the "Is" prefix, while the field drops it; isOffenceBonus and
     * isDefenceBonus are the getters.
     */
    @SerializedName("IsOffenceBonus")
    private boolean offenceBonus;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("IsDefenceBonus")
    private boolean defenceBonus;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    /**
     * A nested object, so equality and hashing here depend on Captain's own equals and hashCode.
     */
    @SerializedName("Captain")
    private Captain captain;

    public int getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getOffence() {
        return offence;
    }

    public boolean isOffenceBonus() {
        return offenceBonus;
    }

    public int getDefence() {
        return defence;
    }

    public boolean isDefenceBonus() {
        return defenceBonus;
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

    /**
     * Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode uses,
     * whereas Deck uses 1 and 0. With captain null and defence 0 the running value is 961 before
     * the first flag, and a false defenceBonus makes it 961·31 + 1237 = 31028.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((captain == null) ? 0 : captain.hashCode());
        result = prime * result + defence;
        result = prime * result + (defenceBonus ? 1231 : 1237);
        result = prime * result + (offenceBonus ? 1231 : 1237);
        result = prime * result + offence;
        result = prime * result + ((teamName == null) ? 0 : teamName.hashCode());
        result = prime * result + teamTypeId;
        result = prime * result + ((teamTypeName == null) ? 0 : teamTypeName.hashCode());
        result = prime * result + userId;
        return result;
    }

    /**
     * Checks captain first, which compares the whole card, then the ints, flags and strings,
     * ending with userId. All nine fields hashed above are compared, so equal instances hash
     * alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj){
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TargetUserInfo other = (TargetUserInfo) obj;
        if (captain == null) {
            if (other.captain != null){
                return false;
            }
        } else if (!captain.equals(other.captain)){
            return false;
        }
        if (defence != other.defence){
            return false;
        }
        if (defenceBonus != other.defenceBonus){
            return false;
        }
        if (offenceBonus != other.offenceBonus){
            return false;
        }
        if (offence != other.offence){
            return false;
        }
        if (teamName == null) {
            if (other.teamName != null){
                return false;
            }
        } else if (!teamName.equals(other.teamName)){
            return false;
        }
        if (teamTypeId != other.teamTypeId){
            return false;
        }
        if (teamTypeName == null) {
            if (other.teamTypeName != null){
                return false;
            }
        } else if (!teamTypeName.equals(other.teamTypeName)){
            return false;
        }
        if (userId != other.userId){
            return false;
        }

        return true;
    }

    /**
     * teamName and teamTypeName each get a closing single quote but no opening one; captain prints
     * through Captain.toString.
     */
    @Override
    public String toString() {
        return "TargetUserInfo{" +
                "userId=" + userId +
                ", teamName=" + teamName + '\''+
                ", offence=" + offence +
                ", isOffenceBonus=" + offenceBonus +
                ", defence=" + defence +
                ", isDefenceBonus=" + defenceBonus +
                ", teamTypeId=" + teamTypeId +
                ", teamTypeName=" + teamTypeName + '\''+
                ", captain=" + captain +
                '}';
    }
}
