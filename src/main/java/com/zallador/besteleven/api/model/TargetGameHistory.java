/*
 * Summarises one played game as Gson reads it from JSON: the league and schedule, the start date
 * and opponent name, the formation and team style used, the result, both goal counts and home or
 * away flags. Nothing but Gson assigns the fields, and the getters expose them unchanged.
 * Equality, hashing and the text form share one chosen subset of fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TargetGameHistory implements Serializable {

    /**
     * Version tag for Java serialization; objects written under another value cannot be read back
     * into this class.
     */
    private static final long serialVersionUID = 4423332332332332332L;

    @SerializedName("GameId")
    private long gameId;
    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("ScheduleId")
    private int scheduleId;
    /**
     * The start date is held as the raw JSON string; nothing here parses it or checks its format.
     */
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("UsedFormationName")
    private String usedFormationName;
    /**
     * The formation level is a String here, while TargetFormation holds its level as an int.
     */
    @SerializedName("UsedFormationLevel")
    private String usedFormationLevel;
    /**
     * The result arrives as a bare int; no constants in this class name its values.
     */
    @SerializedName("Result")
    private int result;
    @SerializedName("UsedTeamStyleName")
    private String usedTeamStyleName;
    @SerializedName("UsedTeamStyleType")
    private int usedTeamStyleType;
    @SerializedName("Goal")
    private int goal;
    @SerializedName("TargetGoal")
    private int targetGoal;
    @SerializedName("IsHome")
    private boolean home;
    @SerializedName("TeamTypeId")
    private int teamTypeId;
    @SerializedName("GameName")
    private String gameName;
    @SerializedName("IsHiddenHomeOrAway")
    private boolean hiddenHomeOrAway;

    public long getGameId() {

        return gameId;
    }

    public String getLeagueName() {

        return leagueName;
    }

    public int getScheduleId() {

        return scheduleId;
    }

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

    public int getGoal() {

        return goal;
    }

    public int getTargetGoal() {

        return targetGoal;
    }

    public boolean isHome() {

        return home;
    }

    public int getTeamTypeId() {

        return teamTypeId;
    }

    public String getGameName() {

        return gameName;
    }

    public boolean isHiddenHomeOrAway() {

        return hiddenHomeOrAway;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetGameHistory that = (TargetGameHistory) o;

        if (gameId != that.gameId) return false;
        if (goal != that.goal) return false;
        if (home != that.home) return false;
        if (result != that.result) return false;
        if (scheduleId != that.scheduleId) return false;
        if (targetGoal != that.targetGoal) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (usedTeamStyleType != that.usedTeamStyleType) return false;
        if (!leagueName.equals(that.leagueName))
            return false;
        // startDate alone is given the null-tolerant comparison in this method.
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (!targetTeamName.equals(that.targetTeamName))
            return false;
        if (!usedFormationLevel.equals(that.usedFormationLevel))
            return false;
        if (!usedFormationName.equals(that.usedFormationName))
            return false;
        if (!usedTeamStyleName.equals(that.usedTeamStyleName))
            return false;

        return true;
    }

    @Override
    public int hashCode() {

        // Folds the long gameId into an int by XORing its two 32-bit halves before the
        // 31-multiplier chain.
        int result = (int) (gameId ^ (gameId >>> 32));

        result = 31 * result + leagueName.hashCode();
        result = 31 * result + scheduleId;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + targetTeamName.hashCode();
        result = 31 * result + usedFormationName.hashCode();
        result = 31 * result + usedFormationLevel.hashCode();
        // The local variable named result hides the field of the same name, so the field must be
        // reached as this.result. Writing plain result here would fold in the running hash
        // instead.
        result = 31 * result + this.result;
        result = 31 * result + usedTeamStyleName.hashCode();
        result = 31 * result + usedTeamStyleType;
        result = 31 * result + goal;
        result = 31 * result + targetGoal;
        result = 31 * result + (home ? 1 : 0);
        result = 31 * result + teamTypeId;

        return result;
    }

    @Override
    public String toString() {

        final StringBuilder sb = new StringBuilder("TargetGameHistory{");
        sb.append("gameId=").append(gameId);
        sb.append(", leagueName='").append(leagueName).append('\'');
        sb.append(", scheduleId=").append(scheduleId);
        sb.append(", startDate='").append(startDate).append('\'');
        sb.append(", targetTeamName='").append(targetTeamName).append('\'');
        sb.append(", usedFormationName='").append(usedFormationName).append('\'');
        sb.append(", usedFormationLevel='").append(usedFormationLevel).append('\'');
        sb.append(", result=").append(result);
        // The team style fields print under the labels usedTacticsName and usedTacticsType, so log
        // searches must use those names.
        sb.append(", usedTacticsName='").append(usedTeamStyleName).append('\'');
        sb.append(", usedTacticsType=").append(usedTeamStyleType);
        sb.append(", goal=").append(goal);
        sb.append(", targetGoal=").append(targetGoal);
        sb.append(", isHome=").append(home);
        sb.append(", teamTypeId=").append(teamTypeId);
        sb.append('}');

        return sb.toString();
    }
}
