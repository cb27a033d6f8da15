/*
 * Holds the pre-game data for both sides, filled by Gson from the JSON keys named in each
 * @SerializedName. That covers team names, offence and defence totals, cheer points, team style
 * choices, the deck and formation lists, and the target's history and formation lists. There are
 * no setters and no declared constructor, so in the shown code fields get values only through
 * deserialization and are read through getters. equals and hashCode both cover all 25 instance
 * fields, so two parsed responses compare by value. toString prints every field on one line.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGamePreparation implements Serializable {

    /**
     * Pinned so Java serialization stays compatible across compatible edits; changing it rejects
     * earlier serialized forms with InvalidClassException.
     */
    private static final long serialVersionUID = -8689230869145984142L;

    @SerializedName("TeamName")
    private String teamName;
    /**
     * Primitive fields default to 0 or false when their key is absent, which equals then cannot
     * tell apart from an explicit zero.
     */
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
    @SerializedName("TeamStyleType")
    private int teamStyleType;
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
     * Declared as String, unlike the int cheerPoint, so equals and hashCode treat it with String
     * equality and a null check rather than numeric comparison.
     */
    @SerializedName("TargetCheerPoint")
    private String targetCheerPoint;
    @SerializedName("SelectedDeckId")
    private int selectedDeckId;
    @SerializedName("TargetInformation")
    private String targetInformation;
    @SerializedName("NavigatorExpression")
    private int navigatorExpression;
    @SerializedName("TeamStyleMasterList")
    private List<TeamStyleMaster> teamStyleMasterList;
    @SerializedName("UserTeamStyleList")
    private List<ScheduleUserTeamStyle> userTeamStyleList;
    /**
     * A single object rather than a list, compared through TargetFormation's own equals and
     * hashCode.
     */
    @SerializedName("TargetFormation")
    private TargetFormation targetFormation;
    @SerializedName("TargetFormationDetailList")
    private List<TargetFormationDetail> targetFormationDetailList;
    @SerializedName("TargetGameHistoryList")
    private List<TargetGameHistory> targetGameHistoryList;
    @SerializedName("TargetGameFormationHistoryList")
    private List<TargetGameFormationHistory> targetGameFormationHistoryList;
    @SerializedName("DeckList")
    private List<TacticsDeck> deckList;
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

    public int getTeamStyleType() {
        return teamStyleType;
    }

    public boolean isHome() {
        return home;
    }

    /**
     * The method name reads "User" while the field and JSON key read "Used"; callers must use this
     * name as it stands.
     */
    public String getTargetBestUserTeamStyleName() {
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

    public int getSelectedDeckId() {
        return selectedDeckId;
    }

    public String getTargetInformation() {
        return targetInformation;
    }

    public int getNavigatorExpression() {
        return navigatorExpression;
    }

    public List<TeamStyleMaster> getTeamStyleMasterList() {
        return teamStyleMasterList;
    }

    public List<ScheduleUserTeamStyle> getUserTeamStyleList() {
        return userTeamStyleList;
    }

    public TargetFormation getTargetFormation() {
        return targetFormation;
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

    public List<TacticsDeck> getDeckList() {
        return deckList;
    }

    public List<Formation> getFormationList() {
        return formationList;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut: the same reference is equal without checking any field.
        if (this == obj) {
            return true;
        }

        // Uses getClass rather than instanceof, so an instance of any subclass is never equal to a
        // plain AppDataGamePreparation; null is rejected here before the cast.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        AppDataGamePreparation that = (AppDataGamePreparation) obj;

        // The twelve primitive fields are compared first, since these checks are cheap and any
        // mismatch ends the method early.
        if (cheerPoint != that.cheerPoint) {
            return false;
        }
        if (home != that.home) {
            return false;
        }
        if (navigatorExpression != that.navigatorExpression) {
            return false;
        }
        if (scheduleId != that.scheduleId) {
            return false;
        }
        if (selectedDeckId != that.selectedDeckId) {
            return false;
        }
        if (teamStyleId != that.teamStyleId) {
            return false;
        }
        if (teamStyleType != that.teamStyleType) {
            return false;
        }
        if (targetBestUsedTeamStyleId != that.targetBestUsedTeamStyleId) {
            return false;
        }
        if (targetTotalDefence != that.targetTotalDefence) {
            return false;
        }
        if (targetTotalOffence != that.targetTotalOffence) {
            return false;
        }
        if (totalDefence != that.totalDefence) {
            return false;
        }
        if (totalOffence != that.totalOffence) {
            return false;
        }
        // Null-safe pattern used for every reference field: two nulls count as equal, one null
        // does not, and non-null lists compare element by element in order through each element's
        // equals.
        if (deckList != null ? !deckList.equals(that.deckList) : that.deckList != null) {
            return false;
        }
        if (formationList != null ? !formationList.equals(that.formationList)
                : that.formationList != null) {
            return false;
        }
        if (teamStyleMasterList != null ? !teamStyleMasterList.equals(that.teamStyleMasterList)
                : that.teamStyleMasterList != null) {
            return false;
        }
        if (targetBestUsedTeamStyleName != null ? !targetBestUsedTeamStyleName
                .equals(that.targetBestUsedTeamStyleName) : that.targetBestUsedTeamStyleName != null) {
            return false;
        }
        if (targetCheerPoint != null ? !targetCheerPoint.equals(that.targetCheerPoint)
                : that.targetCheerPoint != null) {
            return false;
        }
        if (targetFormation != null ? !targetFormation.equals(that.targetFormation)
                : that.targetFormation != null) {
            return false;
        }
        if (targetFormationDetailList != null ? !targetFormationDetailList
                .equals(that.targetFormationDetailList) : that.targetFormationDetailList != null) {
            return false;
        }
        if (targetGameFormationHistoryList != null ? !targetGameFormationHistoryList
                .equals(that.targetGameFormationHistoryList)
                : that.targetGameFormationHistoryList != null) {
            return false;
        }
        if (targetGameHistoryList != null ? !targetGameHistoryList
                .equals(that.targetGameHistoryList) : that.targetGameHistoryList != null) {
            return false;
        }
        if (targetInformation != null ? !targetInformation.equals(that.targetInformation)
                : that.targetInformation != null) {
            return false;
        }
        if (targetTeamName != null ? !targetTeamName.equals(that.targetTeamName)
                : that.targetTeamName != null) {
            return false;
        }
        // The final step is inverted: when teamName matches, userTeamStyleList alone decides the
        // result; when it does not, control falls through to return false.
        if (teamName != null ? teamName.equals(that.teamName) : that.teamName == null) {
            return userTeamStyleList != null ? userTeamStyleList.equals(that.userTeamStyleList)
                    : that.userTeamStyleList == null;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Folds the same 25 fields that equals checks, multiplying by 31 at each step, so equal
        // objects always share a hash. With teamName null, totalOffence 5 and totalDefence 3, it
        // goes 0, then 31*0+5=5, then 31*5+3=158. int overflow just wraps.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + totalOffence;
        result = 31 * result + totalDefence;
        result = 31 * result + cheerPoint;
        result = 31 * result + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result = 31 * result + scheduleId;
        result = 31 * result + teamStyleId;
        result = 31 * result + teamStyleType;
        // A boolean contributes 1 for true and 0 for false.
        result = 31 * result + (home ? 1 : 0);
        result = 31 * result + (targetBestUsedTeamStyleName != null
                ? targetBestUsedTeamStyleName.hashCode() : 0);
        result = 31 * result + targetBestUsedTeamStyleId;
        result = 31 * result + targetTotalOffence;
        result = 31 * result + targetTotalDefence;
        result = 31 * result + (targetCheerPoint != null ? targetCheerPoint.hashCode() : 0);
        result = 31 * result + selectedDeckId;
        result = 31 * result + (targetInformation != null ? targetInformation.hashCode() : 0);
        result = 31 * result + navigatorExpression;
        result = 31 * result + (teamStyleMasterList != null ? teamStyleMasterList.hashCode() : 0);
        result = 31 * result + (userTeamStyleList != null ? userTeamStyleList.hashCode() : 0);
        result = 31 * result + (targetFormation != null ? targetFormation.hashCode() : 0);
        result = 31 * result + (targetFormationDetailList != null ? targetFormationDetailList
                .hashCode() : 0);
        result = 31 * result + (targetGameHistoryList != null ? targetGameHistoryList.hashCode()
                : 0);
        result = 31 * result + (targetGameFormationHistoryList != null
                ? targetGameFormationHistoryList.hashCode() : 0);
        // List hashes depend on their elements, so changing a list after this object is put in a
        // HashSet or HashMap key leaves it filed under the wrong hash.
        result = 31 * result + (deckList != null ? deckList.hashCode() : 0);
        result = 31 * result + (formationList != null ? formationList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes; a null one prints as 'null', quotes
        // included.
        final StringBuilder sb = new StringBuilder("AppDataGamePreparation{");
        sb.append("teamName='").append(teamName).append('\'');
        sb.append(", totalOffence=").append(totalOffence);
        sb.append(", totalDefence=").append(totalDefence);
        sb.append(", cheerPoint=").append(cheerPoint);
        sb.append(", targetTeamName='").append(targetTeamName).append('\'');
        sb.append(", scheduleId=").append(scheduleId);
        // Several labels differ from the field names. teamStyleId prints as tacticsId, and
        // teamStyleType as tacticsType. The team style master and user lists print as
        // tacticsMasterList and userTacticsList. Search logs by these labels, not by field name.
        sb.append(", tacticsId=").append(teamStyleId);
        sb.append(", tacticsType=").append(teamStyleType);
        sb.append(", isHome=").append(home);
        sb.append(", targetBestUserTacticsName='").append(targetBestUsedTeamStyleName).append(
                '\'');
        sb.append(", targetBestUsedTacticsId=").append(targetBestUsedTeamStyleId);
        sb.append(", targetTotalOffence=").append(targetTotalOffence);
        sb.append(", targetTotalDefence=").append(targetTotalDefence);
        sb.append(", targetCheerPoint='").append(targetCheerPoint).append('\'');
        sb.append(", selectedDeckId=").append(selectedDeckId);
        sb.append(", targetInformation='").append(targetInformation).append('\'');
        sb.append(", navigatorExpression=").append(navigatorExpression);
        // Lists and nested objects print through their own toString, so output detail depends on
        // the element classes.
        sb.append(", tacticsMasterList=").append(teamStyleMasterList);
        sb.append(", userTacticsList=").append(userTeamStyleList);
        sb.append(", targetFormation=").append(targetFormation);
        sb.append(", targetFormationDetailList=").append(targetFormationDetailList);
        sb.append(", targetGameHistoryList=").append(targetGameHistoryList);
        sb.append(", targetGameFormationHistoryList=").append(targetGameFormationHistoryList);
        sb.append(", deckList=").append(deckList);
        sb.append(", formationList=").append(formationList);
        sb.append('}');
        return sb.toString();
    }
}
