/*
 * Holds a flag and two strings that Gson reads from the keys IsNPC, StartDate and TeamName;
 * startDate is kept as the raw string from the JSON and is not parsed. Getters expose the values,
 * and equals, hashCode and toString cover all three.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppDataFriendlyMatchRequest implements Serializable {

    private static final long serialVersionUID = 453244246926344390L;

    /**
     * The key IsNPC maps to npc, and the getter is isNpc.
     */
    @SerializedName("IsNPC")
    private boolean npc;

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("TeamName")
    private String teamName;

    public boolean isNpc() {
        return npc;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTeamName() {
        return teamName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataFriendlyMatchRequest that = (AppDataFriendlyMatchRequest) o;

        if (npc != that.npc) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;

        return true;
    }

    /**
     * Starts at 1 or 0 for npc and folds in the strings by multiplying by 31; with npc true and
     * both strings null, the steps give 1, then 31, then 961.
     */
    @Override
    public int hashCode() {
        int result = (npc ? 1 : 0);
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataFriendlyMatchRequest{" +
                "isNpc=" + npc +
                ", startDate='" + startDate + '\'' +
                ", teamName='" + teamName + '\'' +
                '}';
    }

}
