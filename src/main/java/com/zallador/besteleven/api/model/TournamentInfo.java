/*
 * Describes one round of a tournament read from JSON: a name, an int round id, a start date kept
 * as a raw string, an int schedule type, a third-place-playoff flag and the list of
 * GameInfoForTournament entries for that round. Getters expose the fields unchanged. equals and
 * hashCode use all six, and the game list is compared entry by entry in order, so two rounds are
 * equal only when they hold equal games in the same order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TournamentInfo implements Serializable {
    private static final long serialVersionUID = -3557092294134508644L;

    /**
     * RoundName
     */
    @SerializedName("RoundName")
    private String roundName;
    /**
     * RoundId
     */
    @SerializedName("RoundId")
    private int roundId;
    /**
     * Start Date
     */
    @SerializedName("StartDate")
    private String startDate;
    /**
     * Schedule Type
     */
    @SerializedName("ScheduleType")
    private int scheduleType;
    /**
     * ThirdPlacePlayOff判定
     */
    @SerializedName("IsThirdPlacePlayOff")
    private boolean thirdPlacePlayOff;

    /**
     * Game Info List
     */
    @SerializedName("GameInfoList")
    private List<GameInfoForTournament> gameInfoList;

    public String getRoundName() {
        return roundName;
    }

    public int getRoundId() {
        return roundId;
    }

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    public String getStartDate() {
        return startDate;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public boolean isThirdPlacePlayOff() {
        return thirdPlacePlayOff;
    }

    /**
     * Returns the stored list itself, which is null when the key was absent. Changing it changes
     * this round's equality and hash code.
     */
    public List<GameInfoForTournament> getGameInfoList() {
        return gameInfoList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TournamentInfo that = (TournamentInfo) o;

        // The three primitive fields are checked before the game list, whose comparison may go
        // through every entry.
        if (thirdPlacePlayOff != that.thirdPlacePlayOff) return false;
        if (roundId != that.roundId) return false;
        if (scheduleType != that.scheduleType) return false;
        // Order matters: the same games listed in a different order make two rounds unequal.
        if (gameInfoList != null ? !gameInfoList.equals(that.gameInfoList) : that.gameInfoList != null)
            return false;
        if (roundName != null ? !roundName.equals(that.roundName) : that.roundName != null)
            return false;
        // True when the start dates are equal or both null.
        return !(startDate != null ? !startDate.equals(that.startDate) : that.startDate != null);

    }

    @Override
    public int hashCode() {
        // Starts from the round name's hash (0 if null); each later step is result * 31 + value. A
        // null name with roundId 2 gives 2 after the second step, and thirdPlacePlayOff adds 1
        // only when true.
        int result = roundName != null ? roundName.hashCode() : 0;
        result = 31 * result + roundId;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + scheduleType;
        result = 31 * result + (thirdPlacePlayOff ? 1 : 0);
        result = 31 * result + (gameInfoList != null ? gameInfoList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The flag is labelled isThirdPlacePlayOff although the field is thirdPlacePlayOff; the
        // game list prints through each entry's toString.
        return "TournamentInfo{" +
                "roundName='" + roundName + '\'' +
                ", roundId=" + roundId +
                ", startDate='" + startDate + '\'' +
                ", scheduleType=" + scheduleType +
                ", isThirdPlacePlayOff=" + thirdPlacePlayOff +
                ", gameInfoList=" + gameInfoList +
                '}';
    }
}
