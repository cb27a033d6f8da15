/*
 * Models another user's detail view as Gson decodes it, with each field mapped from the JSON key
 * in its SerializedName annotation: team and nickname, rank, league, level, captain, last login,
 * friendship state, formation and a list of per-position formation details. Instances are
 * read-only after decoding because only getters exist. equals, hashCode and toString each walk all
 * fifteen fields, so any field added later must go into all three to keep equal objects hashing
 * alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataUserDetail implements Serializable {

    private static final long serialVersionUID = 5177449603846587178L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("NickName")
    private String nickName;

    /**
     * rank and leagueRank are ints that stay 0 when the key is absent from the JSON, so a real 0
     * cannot be told apart from a missing value.
     */
    @SerializedName("Rank")
    private int rank;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    @SerializedName("Level")
    private int level;

    @SerializedName("Captain")
    private Captain captain;

    /**
     * lastLogin is kept as the raw string; it is neither parsed nor checked, and equals compares
     * it character by character.
     */
    @SerializedName("LastLogin")
    private String lastLogin;

    /**
     * isFriend and friendType come from separate keys, and nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("IsFriend")
    private boolean isFriend;

    @SerializedName("FriendType")
    private int friendType;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("FormationName")
    private String formationName;

    /**
     * The totals are Strings, not numbers, so callers must parse them before doing arithmetic, and
     * equals treats differently formatted forms of the same number as different.
     */
    @SerializedName("TotalOffence")
    private String totalOffence;

    @SerializedName("TotalDefence")
    private String totalDefence;

    /**
     * This list may be null when its key is missing; equals and hashCode handle null, but callers
     * that iterate the list must check it first.
     */
    @SerializedName("TargetFormationDetailList")
    private List<TargetFormationDetail> targetFormationDetailList;

    public String getTeamName() {
        return teamName;
    }

    public String getNickName() {
        return nickName;
    }

    public int getRank() {
        return rank;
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
        return isFriend;
    }

    public int getFriendType() {
        return friendType;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public String getFormationName() {
        return formationName;
    }

    public String getTotalOffence() {
        return totalOffence;
    }

    public String getTotalDefence() {
        return totalDefence;
    }

    public List<TargetFormationDetail> getTargetFormationDetailList() {
        return targetFormationDetailList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataUserDetail that = (AppDataUserDetail) o;

        if (friendType != that.friendType) return false;
        if (isFriend != that.isFriend) return false;
        if (leagueRank != that.leagueRank) return false;
        if (level != that.level) return false;
        if (rank != that.rank) return false;
        // Captain and list equality rely on those types' own equals, and the list comparison also
        // depends on element order.
        if (captain != null ? !captain.equals(that.captain) : that.captain != null) return false;
        if (formationName != null ? !formationName.equals(that.formationName) : that.formationName != null)
            return false;
        if (lastLogin != null ? !lastLogin.equals(that.lastLogin) : that.lastLogin != null)
            return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (targetFormationDetailList != null ? !targetFormationDetailList.equals(that.targetFormationDetailList) : that.targetFormationDetailList != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        if (teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null)
            return false;
        if (totalDefence != null ? !totalDefence.equals(that.totalDefence) : that.totalDefence != null)
            return false;
        if (totalOffence != null ? !totalOffence.equals(that.totalOffence) : that.totalOffence != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field, with null strings
        // or objects adding 0 and isFriend adding 1 or 0. For example, with every field null,
        // false or 0 except rank 5, the value runs 0, 0, then 5, 155, 4805 and 148955 after level.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueRank;
        result = 31 * result + level;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        result = 31 * result + (lastLogin != null ? lastLogin.hashCode() : 0);
        result = 31 * result + (isFriend ? 1 : 0);
        result = 31 * result + friendType;
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + (formationName != null ? formationName.hashCode() : 0);
        result = 31 * result + (totalOffence != null ? totalOffence.hashCode() : 0);
        result = 31 * result + (totalDefence != null ? totalDefence.hashCode() : 0);
        result = 31 * result + (targetFormationDetailList != null ? targetFormationDetailList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes and nulls as the word null, so a null team name
        // shows as teamName='null'.
        return "AppDataUserDetail{" +
                "teamName='" + teamName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", rank=" + rank +
                ", leagueName='" + leagueName + '\'' +
                ", leagueRank=" + leagueRank +
                ", level=" + level +
                ", captain=" + captain +
                ", lastLogin='" + lastLogin + '\'' +
                ", isFriend=" + isFriend +
                ", friendType=" + friendType +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", formationName='" + formationName + '\'' +
                ", totalOffence='" + totalOffence + '\'' +
                ", totalDefence='" + totalDefence + '\'' +
                ", targetFormationDetailList=" + targetFormationDetailList +
                '}';
    }
}
