/*
 * Holds a user's team profile as decoded by Gson from the keys on its fields: user id, team and
 * nick names, league name and rank, level, last login text and a Captain. Values are read through
 * getters, and equals and hashCode use all eight fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduleRequest implements Serializable {

    private static final long serialVersionUID = -1835598235900000004L;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    @SerializedName("Level")
    private int level;

    /**
     * Kept as the raw string sent by the server and not parsed into a date in this class.
     */
    @SerializedName("LastLogin")
    private String lastLogin;

    @SerializedName("Captain")
    private Captain captain;

    public int getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getLevel() {
        return level;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public Captain getCaptain() {
        return captain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleRequest scheduleRequest = (ScheduleRequest) o;

        // Integers are compared first, then lastLogin and captain. For those two, null matches
        // only null and otherwise String.equals or Captain.equals decides.
        if (leagueRank != scheduleRequest.leagueRank) return false;
        if (level != scheduleRequest.level) return false;
        if (userId != scheduleRequest.userId) return false;
        if (captain != null ? !captain.equals(scheduleRequest.captain) : scheduleRequest.captain != null)
            return false;
        if (lastLogin != null ? !lastLogin.equals(scheduleRequest.lastLogin) : scheduleRequest.lastLogin != null)
            return false;
        // Names are compared with String.equals, so any difference in case or spacing makes two
        // requests unequal.
        if (!leagueName.equals(scheduleRequest.leagueName)) return false;
        if (!nickName.equals(scheduleRequest.nickName)) return false;
        if (!teamName.equals(scheduleRequest.teamName)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeded with userId and folded as 31 * running + field in declaration order. lastLogin
        // and captain add 0 when null.
        int result = userId;
        result = 31 * result + teamName.hashCode();
        result = 31 * result + nickName.hashCode();
        result = 31 * result + leagueName.hashCode();
        result = 31 * result + leagueRank;
        result = 31 * result + level;
        result = 31 * result + (lastLogin != null ? lastLogin.hashCode() : 0);
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The captain is appended through string concatenation, so a null captain prints as null
        // and otherwise Captain.toString is used.
        return "ScheduleRequest{" +
                "userId=" + userId +
                ", teamName='" + teamName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", leagueRank=" + leagueRank +
                ", level=" + level +
                ", lastLogin='" + lastLogin + '\'' +
                ", captain=" + captain +
                '}';
    }
}
