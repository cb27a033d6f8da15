/*
 * Holds a winner's team name, manager info and region as plain strings read by Gson. It has
 * getters only, plus value equality, hashing and a readable toString over the three fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WinnerInfo implements Serializable{


    private  static final long serialVersionUID = -11184826L;

    @SerializedName(value = "TeamName")
    private String teamName;

    @SerializedName(value = "ManagerInfo")
    private String managerInfo;

    /**
     * Unlike the other keys, this one is lowercase region, and Gson key names are case-sensitive,
     * so a Region key in the JSON would leave the field null.
     */
    @SerializedName(value = "region")
    private String region;

    //<editor-fold desc="getters">
    public String getTeamName() {
        return teamName;
    }

    public String getManagerInfo() {
        return managerInfo;
    }

    public String getRegion() {
        return region;
    }
    //</editor-fold>

    //<editor-fold desc="instance methods">
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        WinnerInfo that = (WinnerInfo) o;

        // Fields are compared in a different order from hashCode, which does not matter because
        // both use every field; a null field matches only null.
        if (managerInfo != null ? !managerInfo.equals(that.managerInfo) : that.managerInfo != null)
            return false;
        if (region != null ? !region.equals(that.region) : that.region != null) return false;
        return !(teamName != null ? !teamName.equals(that.teamName) : that.teamName != null);
    }

    @Override
    public int hashCode() {
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (managerInfo != null ? managerInfo.hashCode() : 0);
        result = 31 * result + (region != null ? region.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WinnerInfo{" +
                "teamName='" + teamName + '\'' +
                ", managerInfo='" + managerInfo + '\'' +
                ", region='" + region + '\'' +
                '}';
    }
    //</editor-fold>
}
