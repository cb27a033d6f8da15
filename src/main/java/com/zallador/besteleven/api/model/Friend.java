/*
 * Holds another user's public profile as read from JSON: team, nickname, league standing, level,
 * captain, last login and skill and cheer flags. Gson fills the annotated fields, and the class
 * also carries one selected flag, the only field with a setter. equals and hashCode both include
 * all 16 instance fields, selected among them, so the selection state counts toward equality.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class Friend implements Serializable {

    /**
     * Stream version id for Java serialization; changing it stops earlier serialized instances
     * from loading.
     */
    private static final long serialVersionUID = -2222374508664000990L;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("LeagueRank")
    private int leagueRank;
    @SerializedName("Level")
    private int level;
    /**
     * Compared and hashed through Captain's own equals and hashCode, so equality here depends on
     * that class.
     */
    @SerializedName("Captain")
    private Captain captain;
    @SerializedName("LastLogin")
    private String lastLogin;
    @SerializedName("IsFriend")
    private boolean friend;
    @SerializedName("AcquiredSkillCount")
    private int acquiredSkillCount;
    @SerializedName("NewestSkillName")
    private String newestSkillName;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("ChangeZone")
    private int changeZone;
    @SerializedName("IsCheered")
    private boolean cheered;
    @SerializedName("HideLeagueInfo")
    private boolean hideLeagueInfo;

    private boolean selected;

    /**
     * Public no-arg constructor that Gson can call; every reference starts null and every number
     * zero.
     */
    public Friend() {
    }

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getLevel() {
        return level;
    }

    public Captain getCaptain() {
        return captain;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public boolean isFriend() {
        return friend;
    }

    public int getAcquiredSkillCount() {
        return acquiredSkillCount;
    }

    public String getNewestSkillName() {
        return newestSkillName;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getChangeZone() {
        return changeZone;
    }

    public boolean isCheered() {
        return cheered;
    }

    public boolean isHideLeagueInfo() {
        return hideLeagueInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Because selected takes part in equals and hashCode, change it only while the Friend is not
     * held in a hash-based set or used as a map key; otherwise lookups for it fail.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so subclass instances never compare equal to a Friend.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast variable is named friend1 because the field named friend would otherwise be
        // shadowed.
        Friend friend1 = (Friend) o;

        if (acquiredSkillCount != friend1.acquiredSkillCount) return false;
        if (changeZone != friend1.changeZone) return false;
        if (hideLeagueInfo != friend1.hideLeagueInfo) return false;
        if (cheered != friend1.cheered) return false;
        if (friend != friend1.friend) return false;
        // Two otherwise identical friends are unequal when only one is selected.
        if (selected != friend1.selected) return false;
        if (leagueRank != friend1.leagueRank) return false;
        if (level != friend1.level) return false;
        if (userId != friend1.userId) return false;
        // Null-safe pattern: both null counts as a match, one null as a mismatch, otherwise the
        // field's equals decides.
        if (captain != null ? !captain.equals(friend1.captain) : friend1.captain != null)
            return false;
        if (lastLogin != null ? !lastLogin.equals(friend1.lastLogin) : friend1.lastLogin != null)
            return false;
        if (leagueName != null ? !leagueName.equals(friend1.leagueName) : friend1.leagueName != null)
            return false;
        if (newestSkillName != null ? !newestSkillName.equals(friend1.newestSkillName) : friend1.newestSkillName != null)
            return false;
        if (nickName != null ? !nickName.equals(friend1.nickName) : friend1.nickName != null)
            return false;
        if (targetTeamName != null ? !targetTeamName.equals(friend1.targetTeamName) : friend1.targetTeamName != null)
            return false;
        if (teamName != null ? !teamName.equals(friend1.teamName) : friend1.teamName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Seeded from the team name, or 0 if it is null, then each further field is folded in as
        // total times 31 plus its hash.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueRank;
        result = 31 * result + level;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        result = 31 * result + (lastLogin != null ? lastLogin.hashCode() : 0);
        result = 31 * result + (friend ? 1 : 0);
        result = 31 * result + acquiredSkillCount;
        result = 31 * result + (newestSkillName != null ? newestSkillName.hashCode() : 0);
        result = 31 * result + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result = 31 * result + changeZone;
        result = 31 * result + (cheered ? 1 : 0);
        result = 31 * result + (hideLeagueInfo ? 1 : 0);
        // The selected flag adds 1 or 0, so toggling it changes the hash code.
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists every field, including selected, under the label isSelected; strings are
        // single-quoted and null prints as null.
        return "Friend{" +
                "teamName='" + teamName + '\'' +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", leagueRank=" + leagueRank +
                ", level=" + level +
                ", captain=" + captain +
                ", lastLogin='" + lastLogin + '\'' +
                ", isFriend=" + friend +
                ", acquiredSkillCount=" + acquiredSkillCount +
                ", newestSkillName='" + newestSkillName + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", changeZone=" + changeZone +
                ", isCheered=" + cheered +
                ", hideLeagueInfo=" + hideLeagueInfo +
                ", isSelected=" + selected +
                '}';
    }
}
