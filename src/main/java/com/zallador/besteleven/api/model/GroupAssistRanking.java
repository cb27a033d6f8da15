package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents one row of an assist ranking as delivered in JSON: rank, team and player names,
 * assist count, rank change and two flags. Gson fills the fields by their annotated keys and
 * nothing is computed locally. Each getter returns exactly what was sent, or 0, false or null for
 * an absent key. Equality covers all seven fields, so rows differing only in a flag are distinct.
 */
public class GroupAssistRanking implements Serializable {

    private static final long serialVersionUID = -2468942015462846297L;

    @SerializedName("Rank")
    private int rank;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("PlayerName")
    private String playerName;
    @SerializedName("AssistNum")
    private int assistNum;
    /**
     * Signed int kept as sent; its sign is not interpreted here.
     */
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

    public int getAssistNum() {
        return assistNum;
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

        GroupAssistRanking that = (GroupAssistRanking) o;

        // Returns false at the first differing field; the string checks afterwards treat two nulls
        // as equal.
        if (assistNum != that.assistNum) return false;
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
        // Starts from rank and mixes in each field with multiplier 31 in declaration order; Java
        // int overflow wraps, so large counts still yield a hash, possibly negative.
        int result = rank;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (playerName != null ? playerName.hashCode() : 0);
        result = 31 * result + assistNum;
        result = 31 * result + rankingChange;
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (isMyBest ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Names are wrapped in single quotes, so a null name prints as 'null'.
        return "GroupAssistRanking{" +
                "rank=" + rank +
                ", teamName='" + teamName + '\'' +
                ", playerName='" + playerName + '\'' +
                ", assistNum=" + assistNum +
                ", rankingChange=" + rankingChange +
                ", isMine=" + isMine +
                ", isMyBest=" + isMyBest +
                '}';
    }
}
