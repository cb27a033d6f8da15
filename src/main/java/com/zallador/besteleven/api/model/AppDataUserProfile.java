/*
 * Models a full team profile as Gson decodes it, with each field filled from the JSON key in its
 * SerializedName annotation, plus nested images, captain, per-position formation details and cup
 * battle info. Most counts and totals, level among them, are kept as Strings while friendType is
 * an int, so callers parse them as needed. Besides getters, the class has setters for the club
 * message and the two team-bonus flags, and a lookup that scans the formation list for the
 * captain's entry. equals and hashCode share one set of fields that leaves out both bonus flags
 * and canPracticeMatch.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataUserProfile implements Serializable {

    private static final long serialVersionUID = -2218924020123355718L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("FoundedDate")
    private String foundedDate;

    @SerializedName("NickName")
    private String nickName;

    /**
     * level and the numeric-looking fields below it are Strings, so equals compares their text and
     * treats the same number written two ways as different; nothing here converts them.
     */
    @SerializedName("Level")
    private String level;

    @SerializedName("Hometown")
    private String hometown;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("SupporterNum")
    private String supporterNum;

    @SerializedName("FriendNum")
    private String friendNum;

    @SerializedName("MaxFriendNum")
    private String maxFriendNum;

    /**
     * friendType is an int and stays 0 when its key is absent.
     */
    @SerializedName("FriendType")
    private int friendType;

    @SerializedName("TotalWinNum")
    private String totalWinNum;

    @SerializedName("TotalLoseNum")
    private String totalLoseNum;

    @SerializedName("TotalDrawNum")
    private String totalDrawNum;

    @SerializedName("TotalOffence")
    private String totalOffence;

    @SerializedName("TotalDefence")
    private String totalDefence;

    /**
     * The two bonus flags have setters but are left out of equals, hashCode and toString, so
     * toggling them never changes equality or the hash and does no harm to an instance stored in a
     * hash-based collection.
     */
    @SerializedName("IsDuringOffenceTeamBonus")
    private boolean isDuringOffenceTeamBonus;

    @SerializedName("IsDuringDefenceTeamBonus")
    private boolean isDuringDefenceTeamBonus;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("FormationName")
    private String formationName;

    @SerializedName("FormationLevel")
    private String formationLevel;

    /**
     * clubMessage is the only decoded String that has a setter; see setClubMessage for the hashing
     * rule.
     */
    @SerializedName("ClubMessage")
    private String clubMessage;

    @SerializedName("HasTrophy")
    private boolean hasTrophy;

    /**
     * Images are nested objects decoded from their own JSON objects and compared through
     * Image.equals.
     */
    @SerializedName("SelectedTrophyImage")
    private Image selectedTrophyImage;

    @SerializedName("BackgroundImage")
    private Image backgroundImage;

    /**
     * isNPC is compared in equals and hashed, unlike canPracticeMatch further down.
     */
    @SerializedName("IsNPC")
    private boolean isNPC;

    @SerializedName("Captain")
    private Captain captain;

    /**
     * This list must be non-null before getCaptainFormationDetailExtended is called; equals and
     * hashCode allow null, but the captain lookup does not.
     */
    @SerializedName("FormationDetailList")
    private List<FormationDetailExtended> formationDetailList;

    /**
     * Decoded from the CupTeamBattleInfo key; it may be null when the key is absent, and both
     * equals and hashCode allow that.
     */
    @SerializedName("CupTeamBattleInfo")
    private ProfileCupTeamBattleInfo cupTeamBattleInfo;

    /**
     * canPracticeMatch is left out of equals, hashCode and toString, so two profiles that differ
     * only here compare equal and print alike.
     */
    @SerializedName("CanPracticeMatch")
    private boolean canPracticeMatch;

    public String getTeamName() {
        return teamName;
    }

    public String getFoundedDate() {
        return foundedDate;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLevel() {
        return level;
    }

    public String getHometown() {
        return hometown;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getSupporterNum() {
        return supporterNum;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public String getMaxFriendNum() {
        return maxFriendNum;
    }

    public int getFriendType() {
        return friendType;
    }

    public String getTotalWinNum() {
        return totalWinNum;
    }

    public String getTotalLoseNum() {
        return totalLoseNum;
    }

    public String getTotalDrawNum() {
        return totalDrawNum;
    }

    public String getTotalOffence() {
        return totalOffence;
    }

    public String getTotalDefence() {
        return totalDefence;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public String getFormationName() {
        return formationName;
    }

    public String getFormationLevel() {
        return formationLevel;
    }

    public String getClubMessage() {
        return clubMessage;
    }

    public boolean isHasTrophy() {
        return hasTrophy;
    }

    public Image getSelectedTrophyImage() {
        return selectedTrophyImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public boolean isNPC() {
        return isNPC;
    }

    public Captain getCaptain() {
        return captain;
    }

    public List<FormationDetailExtended> getFormationDetailList() {
        return formationDetailList;
    }

    public ProfileCupTeamBattleInfo getCupTeamBattleInfo() {
        return cupTeamBattleInfo;
    }

    public boolean isCanPracticeMatch() {
        return canPracticeMatch;
    }

    /**
     * clubMessage is part of equals and hashCode, so changing it on an instance held in a HashSet
     * or used as a HashMap key leaves it under a stale hash, and later lookups can miss it.
     */
    public void setClubMessage(String clubMessage) {
        this.clubMessage = clubMessage;
    }

    /**
     * Scans formationDetailList from the start and returns the first entry whose isCaptain() is
     * true, or null if there is none; with captain-flagged entries at indexes 3 and 7, index 3 is
     * returned. A null list throws NullPointerException, and so does a null element reached before
     * a match; an empty list returns null.
     */
    public FormationDetailExtended getCaptainFormationDetailExtended() {
        FormationDetailExtended extendedCaptain = null;

        for (int i = 0; i < formationDetailList.size(); i++) {
            if (formationDetailList.get(i).isCaptain()) {
                extendedCaptain = formationDetailList.get(i);
                // Stopping at the first match means a later captain-flagged entry is never
                // returned, and the rest of the list is not scanned.
                break;
            }
        }

        return extendedCaptain;
    }

    public boolean isDuringOffenceTeamBonus() {
        return this.isDuringOffenceTeamBonus;
    }

    /**
     * Sets only this field on this instance, and the value takes no part in equality or hashing.
     */
    public void setDuringOffenceTeamBonus(boolean duringOffenceTeamBonus) {
        isDuringOffenceTeamBonus = duringOffenceTeamBonus;
    }

    public boolean isDuringDefenceTeamBonus() {
        return this.isDuringDefenceTeamBonus;
    }

    public void setDuringDefenceTeamBonus(boolean duringDefenceTeamBonus) {
        isDuringDefenceTeamBonus = duringDefenceTeamBonus;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUserProfile that = (AppDataUserProfile) o;

        // Primitive fields are compared first as a cheap early exit, then the nullable strings and
        // objects; the order does not change the result.
        if (friendType != that.friendType) return false;
        if (hasTrophy != that.hasTrophy) return false;
        if (isNPC != that.isNPC) return false;
        if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)
            return false;
        if (captain != null ? !captain.equals(that.captain) : that.captain != null) return false;
        if (clubMessage != null ? !clubMessage.equals(that.clubMessage) : that.clubMessage != null)
            return false;
        // formationDetailList equality depends on element order and on FormationDetailExtended's
        // own equals.
        if (formationDetailList != null ? !formationDetailList.equals(that.formationDetailList) : that.formationDetailList != null)
            return false;
        if (formationLevel != null ? !formationLevel.equals(that.formationLevel) : that.formationLevel != null)
            return false;
        if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
            return false;
        if (foundedDate != null ? !foundedDate.equals(that.foundedDate) : that.foundedDate != null)
            return false;
        if (friendNum != null ? !friendNum.equals(that.friendNum) : that.friendNum != null)
            return false;
        if (hometown != null ? !hometown.equals(that.hometown) : that.hometown != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (level != null ? !level.equals(that.level) : that.level != null)
            return false;
        if (maxFriendNum != null ? !maxFriendNum.equals(that.maxFriendNum) : that.maxFriendNum != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (selectedTrophyImage != null ? !selectedTrophyImage.equals(that.selectedTrophyImage) : that.selectedTrophyImage != null)
            return false;
        if (supporterNum != null ? !supporterNum.equals(that.supporterNum) : that.supporterNum != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null)
            return false;
        if (totalDefence != null ? !totalDefence.equals(that.totalDefence) : that.totalDefence != null)
            return false;
        if (totalDrawNum != null ? !totalDrawNum.equals(that.totalDrawNum) : that.totalDrawNum != null)
            return false;
        if (totalLoseNum != null ? !totalLoseNum.equals(that.totalLoseNum) : that.totalLoseNum != null)
            return false;
        if (totalOffence != null ? !totalOffence.equals(that.totalOffence) : that.totalOffence != null)
            return false;
        if (totalWinNum != null ? !totalWinNum.equals(that.totalWinNum) : that.totalWinNum != null)
            return false;
        // The nested cup info is compared through its own equals, and a null matches only a null.
        if (cupTeamBattleInfo != null ? !cupTeamBattleInfo.equals(that.cupTeamBattleInfo) : that.cupTeamBattleInfo != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same 26 fields that equals compares, in declaration order, multiplying by 31
        // at each step; null objects add 0 and booleans add 1 or 0. For example, with only
        // hasTrophy true and every other field null, false or 0, the value is 1 right after
        // hasTrophy, and the six fields after it each multiply by 31, giving 887503681.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (foundedDate != null ? foundedDate.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (level != null ? level.hashCode() : 0);
        result = 31 * result + (hometown != null ? hometown.hashCode() : 0);
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + (supporterNum != null ? supporterNum.hashCode() : 0);
        result = 31 * result + (friendNum != null ? friendNum.hashCode() : 0);
        result = 31 * result + (maxFriendNum != null ? maxFriendNum.hashCode() : 0);
        result = 31 * result + friendType;
        result = 31 * result + (totalWinNum != null ? totalWinNum.hashCode() : 0);
        result = 31 * result + (totalLoseNum != null ? totalLoseNum.hashCode() : 0);
        result = 31 * result + (totalDrawNum != null ? totalDrawNum.hashCode() : 0);
        result = 31 * result + (totalOffence != null ? totalOffence.hashCode() : 0);
        result = 31 * result + (totalDefence != null ? totalDefence.hashCode() : 0);
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
        result = 31 * result + (formationLevel != null ? formationLevel.hashCode() : 0);
        result = 31 * result + (clubMessage != null ? clubMessage.hashCode() : 0);
        result = 31 * result + (hasTrophy ? 1 : 0);
        result = 31 * result + (selectedTrophyImage != null ? selectedTrophyImage.hashCode() : 0);
        result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
        result = 31 * result + (isNPC ? 1 : 0);
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        result = 31 * result + (formationDetailList != null ? formationDetailList.hashCode() : 0);
        result = 31 * result + (cupTeamBattleInfo != null ? cupTeamBattleInfo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the same 26 fields that equals compares; the two bonus flags and canPracticeMatch
        // do not appear in the output.
        return "AppDataUserProfile{" +
                "teamName='" + teamName + '\'' +
                ", foundedDate='" + foundedDate + '\'' +
                ", nickName='" + nickName + '\'' +
                ", level='" + level + '\'' +
                ", hometown='" + hometown + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", supporterNum='" + supporterNum + '\'' +
                ", friendNum='" + friendNum + '\'' +
                ", maxFriendNum='" + maxFriendNum + '\'' +
                ", friendType=" + friendType +
                ", totalWinNum='" + totalWinNum + '\'' +
                ", totalLoseNum='" + totalLoseNum + '\'' +
                ", totalDrawNum='" + totalDrawNum + '\'' +
                ", totalOffence='" + totalOffence + '\'' +
                ", totalDefence='" + totalDefence + '\'' +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", formationName='" + formationName + '\'' +
                ", formationLevel='" + formationLevel + '\'' +
                ", clubMessage='" + clubMessage + '\'' +
                ", hasTrophy=" + hasTrophy +
                ", selectedTrophyImage=" + selectedTrophyImage +
                ", backgroundImage=" + backgroundImage +
                ", isNPC=" + isNPC +
                ", captain=" + captain +
                ", formationDetailList=" + formationDetailList +
                ", cupTeamBattleInfo=" + cupTeamBattleInfo +
                '}';
    }
}
