/*
 * Holds one past players' bet game as parsed by Gson: league, schedule and game names, start time,
 * opponent, the formation and team style used, the score on each side and the home or away flags.
 * It has no constructor or setters, so every value comes from the JSON keys on the fields. Unlike
 * Game, the start time stays a string and its getter returns it as is. equals and hashCode use all
 * sixteen fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * プレイヤーズベットのゲーム履歴。<br>
 */
public class GameHistoryPlayersBet implements Serializable{

    private static final long serialVersionUID = -4111411141144114411L;

    /**
     * ゲームのID。<br>
     */
    @SerializedName("GameId")
    private int gameId;

    /**
     * リーグ名。<br>
     */
    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("ScheduleId")
    private int scheduleId;

    /**
     * ゲーム名。<br>
     */
    @SerializedName("GameName")
    private String gameName;

    /**
     * 開始時刻。<br>
     */
    @SerializedName("StartDate")
    private String startDate;

    /**
     * 対戦するチーム名。<br>
     */
    @SerializedName("TargetTeamName")
    private String targetTeamName;

    /**
     * 参加時の陣形名。<br>
     */
    @SerializedName("UsedFormationName")
    private String usedFormationName;

    /**
     * 参加時の陣形の熟練度。<br>
     */
    @SerializedName("UsedFormationLevel")
    private String usedFormationLevel;

    /**
     * ゲームの結果。<br>
     */
    @SerializedName("Result")
    private int result;

    /**
     * 使用したチームスタイル名。<br>
     */
    @SerializedName("UsedTeamStyleName")
    private String usedTeamStyleName;

    /**
     * An int bound to UsedTeamStyleType, kept alongside the style name above; equals compares the
     * two separately.
     */
    @SerializedName("UsedTeamStyleType")
    private int usedTeamStyleType;

    /**
     * 自チームの得点。<br>
     */
    @SerializedName("Goal")
    private int goal;

    /**
     * 対戦相手の得点。<br>
     */
    @SerializedName("TargetGoal")
    private int targetGoal;

    /**
     * ホームゲームの場合。<br>
     */
    @SerializedName("IsHome")
    private boolean isHome;

    /**
     * A separate flag from isHome; this class only stores and compares both and does not combine
     * them.
     */
    @SerializedName("IsHiddenHomeOrAway")
    private boolean isHiddenHomeOrAway;

    /**
     * チームタイプのID。<br>
     */
    @SerializedName("TeamTypeId")
    private int teamTypeId;

    /**
     * gameId is an int here, while GameFormationHistory holds its gameId as a long.
     */
    public int getGameId() {
        return gameId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Returns the raw start string without parsing, unlike Game.getStartDate.
     */
    public String getStartDate() {
        return startDate;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public String getUsedFormationName() {
        return usedFormationName;
    }

    public String getUsedFormationLevel() {
        return usedFormationLevel;
    }

    public int getResult() {
        return result;
    }

    public String getUsedTeamStyleName() {
        return usedTeamStyleName;
    }

    public int getUsedTeamStyleType() {
        return usedTeamStyleType;
    }

    /**
     * goal and targetGoal are independent ints; nothing here derives a win or loss from them, the
     * outcome is only what the result field holds.
     */
    public int getGoal() {
        return goal;
    }

    public int getTargetGoal() {
        return targetGoal;
    }

    /**
     * Gson binds isHome to the key IsHome through the annotation, so the field name's is prefix
     * has no effect on parsing.
     */
    public boolean isHome() {
        return isHome;
    }

    public boolean isHiddenHomeOrAway() {
        return isHiddenHomeOrAway;
    }

    public int getTeamTypeId() {
        return teamTypeId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameHistoryPlayersBet that = (GameHistoryPlayersBet) o;

        // Primitive fields are checked first, so int and boolean comparisons can reject a mismatch
        // before any string equals runs.
        if (gameId != that.gameId) return false;
        if (goal != that.goal) return false;
        if (isHiddenHomeOrAway != that.isHiddenHomeOrAway) return false;
        if (isHome != that.isHome) return false;
        if (result != that.result) return false;
        if (scheduleId != that.scheduleId) return false;
        if (targetGoal != that.targetGoal) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (usedTeamStyleType != that.usedTeamStyleType) return false;
        if (gameName != null ? !gameName.equals(that.gameName) : that.gameName != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (targetTeamName != null ? !targetTeamName.equals(that.targetTeamName) : that.targetTeamName != null)
            return false;
        if (usedFormationLevel != null ? !usedFormationLevel.equals(that.usedFormationLevel) : that.usedFormationLevel != null)
            return false;
        if (usedFormationName != null ? !usedFormationName.equals(that.usedFormationName) : that.usedFormationName != null)
            return false;
        // Returns true when both style names are null or equal; by this point every other field
        // has already matched.
        return !(usedTeamStyleName != null ? !usedTeamStyleName.equals(that.usedTeamStyleName) : that.usedTeamStyleName != null);

    }

    @Override
    public int hashCode() {
        // The local is named result1 because a local named result would hide the field result used
        // below.
        int result1 = gameId;
        result1 = 31 * result1 + (leagueName != null ? leagueName.hashCode() : 0);
        result1 = 31 * result1 + scheduleId;
        result1 = 31 * result1 + (gameName != null ? gameName.hashCode() : 0);
        result1 = 31 * result1 + (startDate != null ? startDate.hashCode() : 0);
        result1 = 31 * result1 + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result1 = 31 * result1 + (usedFormationName != null ? usedFormationName.hashCode() : 0);
        result1 = 31 * result1 + (usedFormationLevel != null ? usedFormationLevel.hashCode() : 0);
        // This result is the field holding the game outcome, not the running hash.
        result1 = 31 * result1 + result;
        result1 = 31 * result1 + (usedTeamStyleName != null ? usedTeamStyleName.hashCode() : 0);
        result1 = 31 * result1 + usedTeamStyleType;
        result1 = 31 * result1 + goal;
        result1 = 31 * result1 + targetGoal;
        // Booleans contribute 1 for true and 0 for false; with a running value h, isHome true and
        // isHiddenHomeOrAway false give 31*h+1, then 31*(31*h+1)+0.
        result1 = 31 * result1 + (isHome ? 1 : 0);
        result1 = 31 * result1 + (isHiddenHomeOrAway ? 1 : 0);
        result1 = 31 * result1 + teamTypeId;
        return result1;
    }

    @Override
    public String toString() {
        // The team style fields print under the labels usedTacticsName and usedTacticsType, not
        // their field names.
        return "GameHistoryPlayersBet{" +
                "gameId=" + gameId +
                ", leagueName='" + leagueName + '\'' +
                ", scheduleId=" + scheduleId +
                ", gameName='" + gameName + '\'' +
                ", startDate='" + startDate + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", usedFormationName='" + usedFormationName + '\'' +
                ", usedFormationLevel='" + usedFormationLevel + '\'' +
                ", result=" + result +
                ", usedTacticsName='" + usedTeamStyleName + '\'' +
                ", usedTacticsType=" + usedTeamStyleType +
                ", goal=" + goal +
                ", targetGoal=" + targetGoal +
                ", isHome=" + isHome +
                ", isHiddenHomeOrAway=" + isHiddenHomeOrAway +
                ", teamTypeId=" + teamTypeId +
                '}';
    }
}
