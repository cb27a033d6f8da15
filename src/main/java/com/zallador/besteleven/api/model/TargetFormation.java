/*
 * Holds one formation record that Gson fills from JSON, matching each private field to the key
 * named in its @SerializedName. The class has no setters and no constructor of its own, so the
 * fields are set only during deserialization and read afterwards through the getters. equals,
 * hashCode and toString all cover the same seven fields, so two records that match field for field
 * are interchangeable as keys in hash-based collections.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetFormation implements Serializable {

    /**
     * Fixed version tag for Java serialization; changing it makes streams written with the old
     * value fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -992822534432671811L;

    /**
     * If a JSON key is missing, Gson leaves its field at the default value: 0 for an int, null for
     * a String.
     */
    @SerializedName("FormationId")
    private int formationId;
    @SerializedName("FormationName")
    private String formationName;
    @SerializedName("FormationLevel")
    private int formationLevel;
    @SerializedName("TeamType")
    private String teamType;
    @SerializedName("Percentage")
    private int percentage;
    @SerializedName("CaptainCardId")
    private int captainCardId;
    @SerializedName("TeamTypeId")
    private int teamTypeId;

    public int getFormationId() {

        return formationId;
    }

    public String getFormationName() {

        return formationName;
    }

    public int getFormationLevel() {

        return formationLevel;
    }

    public String getTeamType() {

        return teamType;
    }

    public int getPercentage() {

        return percentage;
    }

    public int getCaptainCardId() {

        return captainCardId;
    }

    public int getTeamTypeId() {

        return teamTypeId;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // getClass() is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        TargetFormation that = (TargetFormation) o;

        if (captainCardId != that.captainCardId) return false;
        if (formationId != that.formationId) return false;
        if (formationLevel != that.formationLevel) return false;
        if (percentage != that.percentage) return false;
        if (teamTypeId != that.teamTypeId) return false;
        // Either side may hold a null name; two nulls count as equal.
        if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
            return false;
        if (teamType != null ? !teamType.equals(that.teamType) : that.teamType != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Folds the same fields that equals compares, multiplying by 31 at each step and adding 0
        // for a null string. For example, formationId 3, a null formationName and formationLevel 2
        // give 3, then 31*3+0=93, then 31*93+2=2885, before the rest are folded in. Overflow
        // simply wraps.
        int result = formationId;

        result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
        result = 31 * result + formationLevel;
        result = 31 * result + (teamType != null ? teamType.hashCode() : 0);
        result = 31 * result + percentage;
        result = 31 * result + captainCardId;
        result = 31 * result + teamTypeId;

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetFormation{");
        sb.append("formationId=").append(formationId);
        // A null string prints as 'null' inside the quotes.
        sb.append(", formationName='").append(formationName).append('\'');
        sb.append(", formationLevel=").append(formationLevel);
        sb.append(", teamType='").append(teamType).append('\'');
        sb.append(", percentage=").append(percentage);
        sb.append(", captainCardId=").append(captainCardId);
        sb.append(", teamTypeId=").append(teamTypeId);
        sb.append('}');

        return sb.toString();
    }
}
