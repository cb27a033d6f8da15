/*
 * Holds one ranking row as decoded by Gson: previous and current rank, team name, an own-entry
 * flag and a message. Ranks default to 0 and isMine to false when their JSON keys are absent, so a
 * rank of 0 cannot be told apart from a missing rank. Every field takes part in equals and
 * hashCode.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * ランキング情報
 *
 * */
public class RankingForCupBattleTop implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("OldRank")
    private int oldRank;

    @SerializedName("Rank")
    private int rank;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("IsMine")
    private boolean isMine;

    @SerializedName("Message")
    private String message;

    /**
     * 前回のランキング情報
     *
     * @return 前回のランキング情報
     */
    public int getOldRank() {
        // Returned as-is, so a caller comparing it with getRank works out the change itself; for
        // example, oldRank 5 and rank 3 differ by 2.
        return oldRank;
    }

    /**
     * ランキング順位
     *
     * @return rank
     */
    public int getRank() {
        return rank;
    }

    /**
     * チーム名
     *
     * @return チーム名
     */
    public String getTeamName() {
        return teamName;
    }

    /**
     * true:自ユーザー = 自分
     * false:他ユーザー
     *
     * @return true:自ユーザー = 自分 false:他ユーザー
     */
    public boolean isMine() {
        return isMine;
    }

    /**
     * コメント
     *
     * @return コメント
     */
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RankingForCupBattleTop that = (RankingForCupBattleTop) o;

        // Primitive fields are checked with == before the null-safe string comparisons, and any
        // mismatch returns false at once.
        if (isMine != that.isMine) return false;
        if (oldRank != that.oldRank) return false;
        if (rank != that.rank) return false;
        if (message != null ? !message.equals(that.message) : that.message != null) return false;
        return !(teamName != null ? !teamName.equals(that.teamName) : that.teamName != null);
    }

    @Override
    public int hashCode() {
        // The hash starts from oldRank and folds in rank, teamName, isMine as 1 or 0, and message,
        // each with factor 31.
        int result = oldRank;
        result = 31 * result + rank;
        result = 31 * result + (teamName != null ? teamName.hashCode() : 0);
        result = 31 * result + (isMine ? 1 : 0);
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RankingForCupBattleTop{" +
                "oldRank=" + oldRank +
                ", rank=" + rank +
                ", teamName='" + teamName + '\'' +
                ", isMine=" + isMine +
                ", message='" + message + '\'' +
                '}';
    }
}
