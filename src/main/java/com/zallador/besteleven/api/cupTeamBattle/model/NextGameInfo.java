/*
 * Carries the details of one upcoming game as decoded by Gson.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NextGameInfo implements Serializable {

    @SerializedName("OpponentName")
    private String opponentName;

    /**
     * The start time stays as the string that was sent. No date parsing happens here.
     */
    @SerializedName("StartTimeStr")
    private String startTimeStr;

    @SerializedName("ScheduleId")
    private int scheduleId;

    /**
     * Kept as a raw int. Unlike the status fields elsewhere in this package, it is not mapped to
     * an enum.
     */
    @SerializedName("GameType")
    private int gameType;

    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    /**
     * Stays false when the reply omits IsPlaying, so a missing flag reads as not playing.
     */
    @SerializedName("IsPlaying")
    private boolean isPlaying;

    public String getOpponentName() {
        return opponentName;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getGameType() {
        return gameType;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
