/*
 * Summarises a user as read by Gson: the team name, numeric user id, nickname, league name, rank
 * and level, each bound to a JSON key. Only getters are exposed, so instances change only through
 * deserialization. equals, hashCode and toString span all six fields, making two users equal only
 * when every one matches, not just the id.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * Java serialization compares this id on read, and a mismatch throws InvalidClassException
     * instead of loading the object.
     */
    private static final long serialVersionUID = -1796578278621369965L;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("UserId")
    private int userId;

    @SerializedName("NickName")
    private String nickName;

    /**
     * League is kept as a String here, unlike TrophyRanking, which stores a league name together
     * with a separate league rank.
     */
    @SerializedName("League")
    private String league;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("Level")
    private int level;

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getLeague() {
        return league;
    }

    public int getRank() {
        return rank;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        // The three int fields are checked before the Strings so that the cheaper comparisons can
        // return early. Two users with the same userId but, for example, different levels are
        // unequal.
        if (level != user.level) return false;
        if (rank != user.rank) return false;
        if (userId != user.userId) return false;
        if (league != null ? !league.equals(user.league) : user.league != null) return false;
        if (nickName != null ? !nickName.equals(user.nickName) : user.nickName != null)
            return false;
        return !(teamName != null ? !teamName.equals(user.teamName) : user.teamName != null);

    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31, treating null Strings as 0.
        // For example, with every String null, userId 1, rank 2 and level 3, the steps give 0, 1,
        // 31, 963, 29855 and 925508.
        int result = teamName != null ? teamName.hashCode() : 0;
        result = 31 * result + userId;
        result = 31 * result + (nickName != null ? nickName.hashCode() : 0);
        result = 31 * result + (league != null ? league.hashCode() : 0);
        result = 31 * result + rank;
        result = 31 * result + level;
        return result;
    }

    @Override
    public String toString() {
        // The String values are wrapped in single quotes while the ints are not, so a null String
        // prints as 'null'.
        return "User{" +
                "teamName='" + teamName + '\'' +
                ", userId=" + userId +
                ", nickName='" + nickName + '\'' +
                ", league='" + league + '\'' +
                ", rank=" + rank +
                ", level=" + level +
                '}';
    }
}
