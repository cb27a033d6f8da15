/*
 * Holds team style data that Gson reads from JSON: before and held team style counts, schedule and
 * schedule detail ids, a game type, a target information string, a navigator expression number and
 * a list of team styles. Fields are only read through getters after parsing. equals, hashCode and
 * toString each cover all eight fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataTactics implements Serializable {

    /**
     * Shares its value with AppDataSkillList. The runtime checks it only against the class being
     * read, so the match between the two classes has no effect.
     */
    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("BeforeTeamStyleNum")
    private int beforeTeamStyleNum;
    @SerializedName("HasTeamStyleNum")
    private int hasTeamStyleNum;
    @SerializedName("ScheduleId")
    private int scheduleId;
    @SerializedName("ScheduleDetailId")
    private int scheduleDetailId;
    @SerializedName("GameType")
    private int gameType;
    @SerializedName("TargetInformation")
    private String targetInformation;
    @SerializedName("NavigatorExpression")
    private int navigatorExpression;
    @SerializedName("TeamStyleList")
    private List<TeamStyle> teamStyleList;


    public int getBeforeTeamStyleNum() {
        return beforeTeamStyleNum;
    }

    public int getHasTeamStyleNum() {
        return hasTeamStyleNum;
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

    public String getTargetInformation() {
        return targetInformation;
    }

    /**
     * The getter is spelled getNavigatorExpresion, with one s, while the field and JSON key use
     * NavigatorExpression. Callers must use this spelling.
     */
    public int getNavigatorExpresion() {
        return navigatorExpression;
    }

    public List<TeamStyle> getTeamStyleList() {
        return teamStyleList;
    }

    /**
     * Checks every int field before the list and the string. For those two, null matches only
     * null, and the list must hold equal team styles in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataTactics that = (AppDataTactics) o;

        if (beforeTeamStyleNum != that.beforeTeamStyleNum) return false;
        if (gameType != that.gameType) return false;
        if (hasTeamStyleNum != that.hasTeamStyleNum) return false;
        if (navigatorExpression != that.navigatorExpression)
            return false;
        if (scheduleDetailId != that.scheduleDetailId) return false;
        if (scheduleId != that.scheduleId) return false;
        if (teamStyleList != null ? !teamStyleList.equals(that.teamStyleList) : that.teamStyleList != null)
            return false;
        return !(targetInformation != null ? !targetInformation.equals(that.targetInformation) : that.targetInformation != null);

    }

    @Override
    public int hashCode() {
        int result = beforeTeamStyleNum;
        result = 31 * result + hasTeamStyleNum;
        result = 31 * result + scheduleId;
        result = 31 * result + scheduleDetailId;
        result = 31 * result + gameType;
        result = 31 * result + (targetInformation != null ? targetInformation.hashCode() : 0);
        result = 31 * result + navigatorExpression;
        result = 31 * result + (teamStyleList != null ? teamStyleList.hashCode() : 0);
        return result;
    }

    /**
     * The printed labels differ from the field names. beforeTacticsNum, hasTacticsNum,
     * navigatorExpresion and tacticsList stand for beforeTeamStyleNum, hasTeamStyleNum,
     * navigatorExpression and teamStyleList, so search logs by these labels.
     */
    @Override
    public String toString() {
        return "AppDataTactics{" +
                "beforeTacticsNum=" + beforeTeamStyleNum +
                ", hasTacticsNum=" + hasTeamStyleNum +
                ", scheduleId=" + scheduleId +
                ", scheduleDetailId=" + scheduleDetailId +
                ", gameType=" + gameType +
                ", targetInformation='" + targetInformation + '\'' +
                ", navigatorExpresion=" + navigatorExpression +
                ", tacticsList=" + teamStyleList +
                '}';
    }
}
