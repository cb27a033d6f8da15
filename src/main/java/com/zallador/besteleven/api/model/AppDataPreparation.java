/*
 * Models the data for preparing a match, parsed from JSON by Gson through the SerializedName keys.
 * It holds the user's own totals, cheer point and chosen team style, the opponent's totals,
 * information, history and formations, and the user's decks and formations. There are no setters,
 * so in the shown code the fields receive values only through Gson's reflective writes. equals and
 * hashCode both cover all twenty-three fields, and toString prints every one of them for logging.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataPreparation implements Serializable {

    /**
     * Stream identifier for Java serialization; keeping it fixed lets instances written by an
     * earlier build be read back.
     */
    private static final long serialVersionUID = -9000027747674356263L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("TotalOffence")
    private int totalOffence;

    @SerializedName("TotalDefence")
    private int totalDefence;

    @SerializedName("CheerPoint")
    private int cheerPoint;

    @SerializedName("TargetTeamName")
    private String targetTeamName;

    @SerializedName("ScheduleId")
    private int scheduleId;

    @SerializedName("TeamStyleId")
    private int teamStyleId;

    /**
     * Gson binds this field to the JSON key IsHome through the annotation. The Java name drops the
     * Is prefix, so the getter is isHome().
     */
    @SerializedName("IsHome")
    private boolean home;

    @SerializedName("TargetBestUsedTeamStyleName")
    private String targetBestUsedTeamStyleName;

    @SerializedName("TargetBestUsedTeamStyleId")
    private int targetBestUsedTeamStyleId;

    @SerializedName("TargetTotalOffence")
    private int targetTotalOffence;

    @SerializedName("TargetTotalDefence")
    private int targetTotalDefence;

    /**
     * The opponent's cheer point is held as a String, unlike the user's int cheerPoint. As a
     * result, equals and hashCode handle it through String.equals and String.hashCode rather than
     * as a number, so "05" and "5" differ.
     */
    @SerializedName("TargetCheerPoint")
    private String targetCheerPoint;

    @SerializedName("TargetInformation")
    private String targetInformation;

    @SerializedName("NavigatorExpression")
    private int navigatorExpression;

    @SerializedName("TeamStyleMasterList")
    private List<TeamStyleMaster> teamStyleMasterList;

    /**
     * Bound to the singular JSON key UserTeamStyle even though it holds a list. The annotation
     * string, not the field name, decides what Gson fills.
     */
    @SerializedName("UserTeamStyle")
    private List<ScheduleUserTeamStyle> userTeamStyleList;

    /**
     * Likewise bound to the singular key TargetFormation, while the field and its getter carry a
     * List suffix.
     */
    @SerializedName("TargetFormation")
    private List<TargetFormation> targetFormationList;

    @SerializedName("TargetFormationDetailList")
    private List<TargetFormationDetail> targetFormationDetailList;

    @SerializedName("TargetGameHistoryList")
    private List<TargetGameHistory> targetGameHistoryList;

    @SerializedName("TargetGameFormationHistoryList")
    private List<TargetGameFormationHistory> targetGameFormationHistoryList;

    @SerializedName("DeckList")
    private List<PreparationDeck> deckList;

    @SerializedName("FormationList")
    private List<Formation> formationList;

    public String getTeamName() {
        return teamName;
    }

    public int getTotalOffence() {
        return totalOffence;
    }

    public int getTotalDefence() {
        return totalDefence;
    }

    public int getCheerPoint() {
        return cheerPoint;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public int getTeamStyleId() {
        return teamStyleId;
    }

    public boolean isHome() {
        return home;
    }

    public String getTargetBestUsedTeamStyleName() {
        return targetBestUsedTeamStyleName;
    }

    public int getTargetBestUsedTeamStyleId() {
        return targetBestUsedTeamStyleId;
    }

    public int getTargetTotalOffence() {
        return targetTotalOffence;
    }

    public int getTargetTotalDefence() {
        return targetTotalDefence;
    }

    public String getTargetCheerPoint() {
        return targetCheerPoint;
    }

    public String getTargetInformation() {
        return targetInformation;
    }

    public int getNavigatorExpression() {
        return navigatorExpression;
    }

    /**
     * Every list getter returns the stored list itself, so a caller that modifies one changes this
     * object's equality and hash as well.
     */
    public List<TeamStyleMaster> getTeamStyleMasterList() {
        return teamStyleMasterList;
    }

    public List<ScheduleUserTeamStyle> getUserTeamStyleList() {
        return userTeamStyleList;
    }

    public List<TargetFormation> getTargetFormationList() {
        return targetFormationList;
    }

    public List<TargetFormationDetail> getTargetFormationDetailList() {
        return targetFormationDetailList;
    }

    public List<TargetGameHistory> getTargetGameHistoryList() {
        return targetGameHistoryList;
    }

    public List<TargetGameFormationHistory> getTargetGameFormationHistoryList() {
        return targetGameFormationHistoryList;
    }

    public List<PreparationDeck> getDeckList() {
        return deckList;
    }

    public List<Formation> getFormationList() {
        return formationList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataPreparation that = (AppDataPreparation) o;

        // The ints and the boolean are compared first with ==, so a mismatch in any count, id or
        // flag returns false before any list is walked element by element.
        if (cheerPoint != that.cheerPoint) return false;
        if (home != that.home) return false;
        if (navigatorExpression != that.navigatorExpression) return false;
        if (scheduleId != that.scheduleId) return false;
        if (teamStyleId != that.teamStyleId) return false;
        if (targetBestUsedTeamStyleId != that.targetBestUsedTeamStyleId) return false;
        if (targetTotalDefence != that.targetTotalDefence) return false;
        if (targetTotalOffence != that.targetTotalOffence) return false;
        if (totalDefence != that.totalDefence) return false;
        if (totalOffence != that.totalOffence) return false;
        // Each list check treats null on both sides as equal. Otherwise it defers to List.equals,
        // which compares elements in order using the element types' own equals methods.
        if (deckList != null ? !deckList.equals(that.deckList) : that.deckList != null)
            return false;
        if (formationList != null ? !formationList.equals(that.formationList) : that.formationList != null)
            return false;
        if (teamStyleMasterList != null ? !teamStyleMasterList.equals(that.teamStyleMasterList) : that.teamStyleMasterList != null)
            return false;
        if (!targetBestUsedTeamStyleName.equals(that.targetBestUsedTeamStyleName))
            return false;
        if (!targetCheerPoint.equals(that.targetCheerPoint)) return false;
        if (targetFormationDetailList != null ? !targetFormationDetailList.equals(that.targetFormationDetailList) : that.targetFormationDetailList != null)
            return false;
        if (targetFormationList != null ? !targetFormationList.equals(that.targetFormationList) : that.targetFormationList != null)
            return false;
        if (targetGameFormationHistoryList != null ? !targetGameFormationHistoryList.equals(that.targetGameFormationHistoryList) : that.targetGameFormationHistoryList != null)
            return false;
        if (targetGameHistoryList != null ? !targetGameHistoryList.equals(that.targetGameHistoryList) : that.targetGameHistoryList != null)
            return false;
        if (!targetInformation.equals(that.targetInformation)) return false;
        if (!targetTeamName.equals(that.targetTeamName)) return false;
        if (!teamName.equals(that.teamName)) return false;
        return userTeamStyleList != null ? userTeamStyleList.equals(that.userTeamStyleList) : that.userTeamStyleList == null;

    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order, which differs from the order in which equals
        // checks them. That is harmless, because only the set of fields must agree between the two
        // methods, while the order here decides the number produced. For example, a teamName
        // hashing to h followed by totalOffence 5 gives h, then 31 × h + 5, wrapping on overflow.
        int result = teamName.hashCode();
        result = 31 * result + totalOffence;
        result = 31 * result + totalDefence;
        result = 31 * result + cheerPoint;
        result = 31 * result + targetTeamName.hashCode();
        result = 31 * result + scheduleId;
        result = 31 * result + teamStyleId;
        // The boolean home contributes 1 when true and 0 when false.
        result = 31 * result + (home ? 1 : 0);
        result = 31 * result + targetBestUsedTeamStyleName.hashCode();
        result = 31 * result + targetBestUsedTeamStyleId;
        result = 31 * result + targetTotalOffence;
        result = 31 * result + targetTotalDefence;
        result = 31 * result + targetCheerPoint.hashCode();
        result = 31 * result + targetInformation.hashCode();
        result = 31 * result + navigatorExpression;
        // A null list adds 0, which matches equals treating two null lists as equal.
        result = 31 * result + (teamStyleMasterList != null ? teamStyleMasterList.hashCode() : 0);
        result = 31 * result + (userTeamStyleList != null ? userTeamStyleList.hashCode() : 0);
        result = 31 * result + (targetFormationList != null ? targetFormationList.hashCode() : 0);
        result = 31 * result + (targetFormationDetailList != null ? targetFormationDetailList.hashCode() : 0);
        result = 31 * result + (targetGameHistoryList != null ? targetGameHistoryList.hashCode() : 0);
        result = 31 * result + (targetGameFormationHistoryList != null ? targetGameFormationHistoryList.hashCode() : 0);
        result = 31 * result + (deckList != null ? deckList.hashCode() : 0);
        result = 31 * result + (formationList != null ? formationList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Some printed labels differ from the field names. teamStyleId prints as tacticsId and
        // home as isHome. targetBestUsedTeamStyleName and targetBestUsedTeamStyleId print as
        // targetBestUsedTacticsName and targetBestUsedTacticsId. teamStyleMasterList and
        // userTeamStyleList print as tacticsMasterList and userTacticsList. Searches through log
        // output must therefore use the printed labels.
        return "AppDataPreparation{" +
                "teamName='" + teamName + '\'' +
                ", totalOffence=" + totalOffence +
                ", totalDefence=" + totalDefence +
                ", cheerPoint=" + cheerPoint +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", scheduleId=" + scheduleId +
                ", tacticsId=" + teamStyleId +
                ", isHome=" + home +
                ", targetBestUsedTacticsName='" + targetBestUsedTeamStyleName + '\'' +
                ", targetBestUsedTacticsId=" + targetBestUsedTeamStyleId +
                ", targetTotalOffence=" + targetTotalOffence +
                ", targetTotalDefence=" + targetTotalDefence +
                ", targetCheerPoint='" + targetCheerPoint + '\'' +
                ", targetInformation='" + targetInformation + '\'' +
                ", navigatorExpression=" + navigatorExpression +
                ", tacticsMasterList=" + teamStyleMasterList +
                ", userTacticsList=" + userTeamStyleList +
                ", targetFormationList=" + targetFormationList +
                ", targetFormationDetailList=" + targetFormationDetailList +
                ", targetGameHistoryList=" + targetGameHistoryList +
                ", targetGameFormationHistoryList=" + targetGameFormationHistoryList +
                ", deckList=" + deckList +
                ", formationList=" + formationList +
                '}';
    }
}
