/*
 * Holds one user's standing in an area together with that user's team summary, as a value object
 * that Gson fills from the JSON keys named in each @SerializedName. The constructor sets only the
 * team fields. The area, rank, league, nickname, level and captain card id fields stay at 0 or
 * null unless deserialization fills them. There are getters but no setters, and equals, hashCode
 * and toString cover the same fields, leaving out the two bonus flags.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represent standings for one area.
 */
public class TargetUserArea implements Serializable {

    /**
     * Fixed so Java serialization keeps accepting stored instances after the class is recompiled;
     * change it only when old serialized forms should be rejected.
     */
    private static final long serialVersionUID = -992822534432671811L;

    @SerializedName("AreaId")
    private int areaId;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("AreaRank")
    private int areaRank;

    @SerializedName("AreaName")
    private String areaName;

    /**
     * Held as a long, unlike the other numeric fields, so hashCode folds its two 32-bit halves
     * instead of adding it directly.
     */
    @SerializedName("AreaTotalPoint")
    private long areaTotalPoint;

    @SerializedName("NickName")
    private String nickName;

    @SerializedName("Level")
    private int level;

    @SerializedName("LeagueName")
    private String leagueName;

    @SerializedName("LeagueRank")
    private int leagueRank;

    @SerializedName("WinPoint")
    private int winPoint;

    @SerializedName("GoalDifference")
    private int goalDifference;

    /**
     * Kept apart from the captain object below. The constructor sets captain but not this id, so
     * the two agree only as far as the source data makes them.
     */
    @SerializedName("CaptainCardId")
    private int captainCardId;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("Offence")
    private int offence;

    @SerializedName("Defence")
    private int defence;

    @SerializedName("TeamTypeId")
    private int teamTypeId;

    @SerializedName("TeamTypeName")
    private String teamTypeName;

    @SerializedName("Captain")
    private PlayerCard captain;

    /**
     * The JSON key's Is prefix is dropped from the field and restored by the isOffenceBonus
     * getter. Neither bonus flag takes part in equals, hashCode or toString, so two entries that
     * differ only in these flags count as equal.
     */
    @SerializedName("IsOffenceBonus")
    private boolean offenceBonus;

    @SerializedName("IsDefenceBonus")
    private boolean defenceBonus;

    /**
     * Builds an entry from team data alone. Every area, rank and league field keeps its default,
     * so getAreaId() returns 0 and getAreaName() returns null for such an instance.
     */
    public TargetUserArea(int userId, String teamName, int offence, int defence, int teamTypeId, String teamTypeName, PlayerCard captain, boolean offenceBonus, boolean defenceBonus) {
        this.userId = userId;
        this.teamName = teamName;
        this.offence = offence;
        this.defence = defence;
        this.teamTypeId = teamTypeId;
        this.teamTypeName = teamTypeName;
        this.captain = captain;
        this.offenceBonus = offenceBonus;
        this.defenceBonus = defenceBonus;
    }

    public int getAreaId() {
        return areaId;
    }

    public int getRank() {
        return rank;
    }

    public int getAreaRank() {
        return areaRank;
    }

    public String getAreaName() {
        return areaName;
    }

    public long getAreaTotalPoint() {
        return areaTotalPoint;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getLevel() {
        return level;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }

    public int getWinPoint() {
        return winPoint;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getOffence() {
        return offence;
    }

    public int getDefence() {
        return defence;
    }

    public int getTeamTypeId() {
        return teamTypeId;
    }

    public String getTeamTypeName() {
        return teamTypeName;
    }

    public int getCaptainCardId() {
        return captainCardId;
    }

    public PlayerCard getCaptain() {
        return captain;
    }

    public boolean isOffenceBonus() {
        return offenceBonus;
    }

    public boolean isDefenceBonus() {
        return defenceBonus;
    }

    @Override
    public boolean equals(Object o) {
        // The getClass check means an instance of a subclass never equals a TargetUserArea, and
        // the reverse holds as well.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TargetUserArea that = (TargetUserArea) o;

        // Int and long fields are compared first, because they are cheap. The nullable references
        // follow, and two nulls count as equal.
        if (areaId != that.areaId) return false;
        if (areaRank != that.areaRank) return false;
        if (areaTotalPoint != that.areaTotalPoint) return false;
        if (captainCardId != that.captainCardId) return false;
        if (defence != that.defence) return false;
        if (goalDifference != that.goalDifference) return false;
        if (leagueRank != that.leagueRank) return false;
        if (level != that.level) return false;
        if (offence != that.offence) return false;
        if (rank != that.rank) return false;
        if (teamTypeId != that.teamTypeId) return false;
        if (userId != that.userId) return false;
        if (winPoint != that.winPoint) return false;
        if (areaName != null ? !areaName.equals(that.areaName) : that.areaName != null)
            return false;
        if (captain != null ? !captain.equals(that.captain) : that.captain != null) return false;
        if (leagueName != null ? !leagueName.equals(that.leagueName) : that.leagueName != null)
            return false;
        if (nickName != null ? !nickName.equals(that.nickName) : that.nickName != null)
            return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null)
            return false;
        return !(teamTypeName != null ? !teamTypeName.equals(that.teamTypeName) : that.teamTypeName != null);

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal objects hash alike. Each step
        // multiplies by 31 and adds the next field, and a null reference adds 0.
        int result = areaId;
        result = 31 * result + rank;
        result = 31 * result + areaRank;
        result = 31 * result + (areaName != null ? areaName.hashCode() : 0);
        // XORs the high and low words, as Long.hashCode does. For 2^32 + 5 the high word 1 XORed
        // with 0x100000005 gives 0x100000004, whose int cast is 4.
        result = 31 * result + (int) (areaTotalPoint ^ (areaTotalPoint >>> 32));
        result = 31 * result + userId;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + level;
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        result = 31 * result + leagueRank;
        result = 31 * result + winPoint;
        result = 31 * result + goalDifference;
        result = 31 * result + offence;
        result = 31 * result + defence;
        result = 31 * result + teamTypeId;
        result = 31 * result + (teamTypeName != null ? teamTypeName.hashCode() : 0);
        result = 31 * result + captainCardId;
        result = 31 * result + (captain != null ? captain.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null string prints as null inside the single quotes, and the captain prints through
        // its own toString.
        return "TargetUserArea{" +
                "areaId=" + areaId +
                ", rank=" + rank +
                ", areaRank=" + areaRank +
                ", areaName='" + areaName + '\'' +
                ", areaTotalPoint=" + areaTotalPoint +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", teamName='" + teamName + '\'' +
                ", level=" + level +
                ", leagueName='" + leagueName + '\'' +
                ", leagueRank=" + leagueRank +
                ", winPoint=" + winPoint +
                ", goalDifference=" + goalDifference +
                ", offence=" + offence +
                ", defence=" + defence +
                ", teamTypeId=" + teamTypeId +
                ", teamTypeName='" + teamTypeName + '\'' +
                ", captainCardId=" + captainCardId +
                ", captain=" + captain +
                '}';
    }
}
