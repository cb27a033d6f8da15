/*
 * Carries the next opponent and the game's ids as decoded by Gson.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextOpponentInfo implements Serializable {

    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("NextTeamName")
    private String nextTeamName;

    /**
     * The rank arrives as a string and is returned unparsed. Any numeric comparison needs the
     * caller to parse it.
     */
    @SerializedName("NextTeamGroupLeagueRank")
    private String nextTeamGroupLeagueRank;

    /**
     * Kept as a raw int with no enum mapping. It defaults to 0 if absent, as do both schedule ids
     * below.
     */
    @SerializedName("GameType")
    private int gameType;

    @SerializedName("ScheduleId")
    private int scheduleId;

    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    /**
     * Stays false when the reply omits IsPlaying.
     */
    @SerializedName("IsPlaying")
    private boolean isPlaying;

    public String getStartDate() {
        return startDate;
    }

    public String getNextTeamName() {
        return nextTeamName;
    }

    public String getNextTeamGroupLeagueRank() {
        return nextTeamGroupLeagueRank;
    }

    public int getGameType() {
        return gameType;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
