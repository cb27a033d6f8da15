/*
 * Holds a user entry read from JSON: team and nickname, level, league standing, a cheered flag and
 * a captain. Gson fills the fields from the keys in each @SerializedName, and the class has only
 * getters. equals and hashCode both cover all 10 instance fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class FriendCheer implements Serializable {

    /**
     * Stream version id for Java serialization; each class checks its own value, so sharing the
     * number with another class has no effect.
     */
    private static final long serialVersionUID = -2222374508664000990L;
    @SerializedName("UserId")
    private int userId;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("NickName")
    private String nickName;
    @SerializedName("Level")
    private int level;
    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("TargetTeamName")
    private String targetTeamName;
    @SerializedName("LeagueRank")
    private int leagueRank;
    @SerializedName("ChangeZone")
    private int changeZone;
    @SerializedName("IsCheered")
    private boolean cheered;
    /**
     * Compared and hashed through Captain's own equals and hashCode.
     */
    @SerializedName("Captain")
    private Captain captain;

    /**
     * Public no-arg constructor that Gson can call; direct use leaves references null and numbers
     * zero.
     */
    public FriendCheer() {
    }

    public int getUserId() {
        return userId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getTargetTeamName() {
        return targetTeamName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getChangeZone() {
        return changeZone;
    }

    public boolean isCheered() {
        return cheered;
    }

    public Captain getCaptain() {
        return captain;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a FriendCheer.
        if (o == null || getClass() != o.getClass()) return false;

        FriendCheer that = (FriendCheer) o;

        // Primitive fields are checked first with !=, before the string and Captain comparisons.
        if (changeZone != that.changeZone) return false;
        if (cheered != that.cheered) return false;
        if (leagueRank != that.leagueRank) return false;
        if (level != that.level) return false;
        if (userId != that.userId) return false;
        // Null-safe: both null matches, one null fails, otherwise equals on the field decides. The
        // same pattern is used for each string below.
        if (captain != null ? !captain.equals(that.captain) : that.captain != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (targetTeamName != null ? !targetTeamName.equals(that.targetTeamName) : that.targetTeamName != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from userId and folds in each field as total times 31 plus its hash, with 0 for
        // nulls and 1 or 0 for the boolean. For example, userId 5 and a null team name give 155.
        int result = userId;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + (targetTeamName != null ? targetTeamName.hashCode() : 0);
        result = 31 * result + leagueRank;
        result = 31 * result + changeZone;
        result = 31 * result + (cheered ? 1 : 0);
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are single-quoted and the captain prints through its own toString, or as null.
        return "FriendCheer{" +
                "userId=" + userId +
                ", teamName='" + teamName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", level=" + level +
                ", leagueName='" + leagueName + '\'' +
                ", targetTeamName='" + targetTeamName + '\'' +
                ", leagueRank=" + leagueRank +
                ", changeZone=" + changeZone +
                ", isCheered=" + cheered +
                ", captain=" + captain +
                '}';
    }
}
