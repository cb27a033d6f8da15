/*
 * Holds one played match record as decoded by Gson. Each field is filled from the JSON key named
 * in its @SerializedName. There are no setters or constructors, so values come only from
 * deserialization, either Gson or Java serialization. Getters return fields unchanged except the
 * start date. That date stays a raw string and is turned into a Joda DateTime by DateUtils on
 * every call. equals and hashCode cover the same fourteen fields, so instances can serve as keys
 * in hash-based collections.
 */
package com.zallador.besteleven.api.model;

import com.zallador.besteleven.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.joda.time.DateTime;

public class Results implements Serializable {

    /**
     * Java deserialization accepts a stream only when its stored version matches this value, so it
     * must change if the field layout changes incompatibly.
     */
    private static final long serialVersionUID = -1835598235975297634L;

    @SerializedName("ScheduleId")
    private int scheduleId;

    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;

    @SerializedName("GameName")
    private String gameName;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueType")
    private int leagueType;

    @SerializedName("GameId")
    private long gameId;

    @SerializedName("Day")
    private int day;

    @SerializedName("GameType")
    private int gameType;

    /**
     * Kept as the text the server sent, and equals, hashCode and toString all use that text. Two
     * dates that parse to the same instant but are written differently are therefore not equal.
     */
    @SerializedName("StartDate")
    private String startDate;

    @SerializedName("TargetTeamName")
    private String targetTeamName;

    @SerializedName("Result")
    private int result;

    @SerializedName("Goal")
    private int goal;

    @SerializedName("TargetGoal")
    private int targetGoal;

    @SerializedName("IsHome")
    private boolean home;

    @SerializedName("GameIcon")
    private Image gameIcon;

    public int getScheduleId() {
        return scheduleId;
    }

    public int getScheduleDetailId() {
        return scheduleDetailId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueType() {
        return leagueType;
    }

    public long getGameId() {
        return gameId;
    }

    public int getDay() {
        return day;
    }

    public int getGameType() {
        return gameType;
    }

    /**
     * Converts through DateUtils on each call rather than caching, so repeated reads repeat the
     * conversion; the stored string is never replaced.
     */
    public DateTime getStartDate() {
        return DateUtils.getDateTimeFromString(startDate);
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getResult() {
        return result;
    }

    public int getGoal() {
        return goal;
    }

    public int getTargetGoal() {
        return targetGoal;
    }

    public boolean isHome() {
        return home;
    }

    public Image getGameIcon() {
        return gameIcon;
    }

    /**
     * gameIcon is left out here and in hashCode; a field added to one must be added to the other.
     * gameName, leagueName, targetTeamName and startDate may be null; two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means a subclass instance never equals a Results,
        // which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) return false;

        Results results = (Results) o;

        // Primitive fields are checked first because they are cheap; the first mismatch returns
        // false.
        if (day != results.day) return false;
        if (gameId != results.gameId) return false;
        if (gameType != results.gameType) return false;
        if (goal != results.goal) return false;
        if (home != results.home) return false;
        if (leagueType != results.leagueType) return false;
        if (result != results.result) return false;
        if (scheduleDetailId != results.scheduleDetailId) return false;
        if (scheduleId != results.scheduleId) return false;
        if (targetGoal != results.targetGoal) return false;
        // When this side is non-null, String.equals returns false for a null on the other side, so
        // the ternary only needs its own branch for a null here.
        if (gameName != null ? !gameName.equals(results.gameName) : results.gameName != null) return false;
        if (leagueName != null ? !leagueName.equals(results.leagueName) : results.leagueName != null) return false;
        if (startDate != null ? !startDate.equals(results.startDate) : results.startDate != null)
            return false;
        if (targetTeamName != null ? !targetTeamName.equals(results.targetTeamName) : results.targetTeamName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The accumulator is named result1 because result is already a field. A local named result
        // would hide it, and the later step would then fold in the running hash instead of the
        // match result.
        int result1 = scheduleId;
        result1 = 31 * result1 + scheduleDetailId;
        result1 = 31 * result1 + (gameName != null ? gameName.hashCode() : 0);
        result1 = 31 * result1 + (leagueName != null ? leagueName.hashCode() : 0);
        result1 = 31 * result1 + leagueType;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does. For gameId = 4294967301
        // (2^32 + 5), the high word 1 XOR the low word 5 gives 4.
        result1 = 31 * result1 + (int) (gameId ^ (gameId >>> 32));
        result1 = 31 * result1 + day;
        result1 = 31 * result1 + gameType;
        result1 = 31 * result1 + (startDate != null ? startDate.hashCode() : 0);
        result1 = 31 * result1 + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result1 = 31 * result1 + result;
        result1 = 31 * result1 + goal;
        result1 = 31 * result1 + targetGoal;
        // The boolean contributes 1 or 0; int overflow in these multiply-add steps simply wraps,
        // which hashCode permits.
        result1 = 31 * result1 + (home ? 1 : 0);
        return result1;
    }

    @Override
    public String toString() {
        // The start date is printed as its raw string, and gameIcon is not printed.
        return "Results{" +
                "scheduleId=" + scheduleId +
                ", scheduleDetailId=" + scheduleDetailId +
                ", gameName='" + gameName + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", leagueType=" + leagueType +
                ", gameId=" + gameId +
                ", day=" + day +
                ", gameType=" + gameType +
                ", startDate='" + startDate + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", result=" + result +
                ", goal=" + goal +
                ", targetGoal=" + targetGoal +
                ", isHome=" + home +
                '}';
    }
}
