/*
 * Holds a team profile as decoded by Gson: user id, team and nick names, level, league name and
 * rank, schedule and schedule-detail ids, a game type and a Captain object. It exposes only
 * getters and does not override equals or hashCode. Two Rival objects are therefore equal only
 * when they are the same instance.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rival implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("Level")
    private int level;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    @SerializedName("ScheduleId")
    private int scheduleId;

    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    @SerializedName("GameType")
    private int gameType;

    /**
     * Nested object filled by Gson from the Captain key; it stays null when the JSON lacks that
     * key.
     */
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

    public int getLevel() {
        return level;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public int getGameType() {
        return gameType;
    }

    public Captain getCaptain() {
        return captain;
    }
}
