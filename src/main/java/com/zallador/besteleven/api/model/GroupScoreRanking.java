/*
 * Represents one row of a goal-scoring ranking as read from JSON: rank, team and player names,
 * goal count, rank change, and the IsMine and IsMyBest flags. Gson sets every field from its
 * annotated key, and the class computes nothing, so a missing key shows up as 0, false or null.
 * equals and hashCode both use all seven fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupScoreRanking implements Serializable {

    /**
     * Must remain unchanged for earlier serialized rows to deserialize.
     */
    private static final long serialVersionUID = -8765432109876543210L;

    @SerializedName("Rank")
    private int rank;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("PlayerName")
    private String playerName;
    /**
     * Count as sent; negative values are not rejected here.
     */
    @SerializedName("Goal")
    private int goal;
    @SerializedName("RankingChange")
    private int rankingChange;
    @SerializedName("IsMine")
    private boolean isMine;
    @SerializedName("IsMyBest")
    private boolean isMyBest;

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getPlayerName() {
        return playerName;
    }

    public int getGoal() {
        return goal;
    }

    public int getRankingChange() {
        return rankingChange;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isMyBest() {
        return isMyBest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GroupScoreRanking that = (GroupScoreRanking) o;

        // Returns false at the first differing field; the name checks treat two nulls as equal.
        if (goal != that.goal) return false;
        if (isMine != that.isMine) return false;
        if (isMyBest != that.isMyBest) return false;
        if (rank != that.rank) return false;
        if (rankingChange != that.rankingChange) return false;
        if (playerName != null ? !playerName.equals(that.playerName) : that.playerName != null) return false;
        if (teamName != null ? !teamName.equals(that.teamName) : that.teamName != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Java int overflow wraps during the multiply-by-31 chain, so large goal counts still
        // yield a hash, possibly negative.
        int result = rank;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + goal;
        result = 31 * result + rankingChange;
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (isMyBest ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Names appear in single quotes, so a null name prints as 'null'.
        return "GroupScoreRanking{" +
                "rank=" + rank +
                ", teamName='" + teamName + '\'' +
                ", playerName='" + playerName + '\'' +
                ", goal=" + goal +
                ", rankingChange=" + rankingChange +
                ", isMine=" + isMine +
                ", isMyBest=" + isMyBest +
                '}';
    }
}
