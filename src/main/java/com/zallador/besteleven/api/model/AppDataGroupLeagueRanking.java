/*
 * Holds one division's group league ranking as read by Gson: a division name, a remaining-game
 * value kept as text, and the ranking rows. With no setters and no constructor declared, fields
 * keep what Gson put in them. equals and hashCode both cover all three fields, so two instances
 * from the same JSON compare equal when the row type's own equals agrees.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataGroupLeagueRanking implements Serializable{

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("DivisionName")
    private String divisionName;

    /**
     * Kept as a String, so whatever text the JSON holds is preserved and no number parsing happens
     * here.
     */
    @SerializedName("RemainingGame")
    private String remainingGame;

    @SerializedName("GroupLeagueRankingList")
    private List<GroupLeagueRankingItem> groupLeagueRankingList;

    public String getDivisionName() {
        return divisionName;
    }

    public String getRemainingGame() {
        return remainingGame;
    }

    public List<GroupLeagueRankingItem> getGroupRankingList() {
        return groupLeagueRankingList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class check, so a subclass instance never compares equal to this type.
        if (o == null || getClass() != o.getClass()) return false;

        AppDataGroupLeagueRanking that = (AppDataGroupLeagueRanking) o;

        // Null-safe comparisons: two nulls match, null against a value fails, otherwise the
        // field's equals decides, in list order for the rows.
        if (divisionName != null ? !divisionName.equals(that.divisionName) : that.divisionName != null)
            return false;
        if (groupLeagueRankingList != null ? !groupLeagueRankingList.equals(that.groupLeagueRankingList) : that.groupLeagueRankingList != null)
            return false;
        if (remainingGame != null ? !remainingGame.equals(that.remainingGame) : that.remainingGame != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds name, remaining game and list in that order; nulls add 0, so an instance with all
        // three null hashes to 0.
        int result = divisionName != null ? divisionName.hashCode() : 0;
        result = 31 * result + (remainingGame != null ? remainingGame.hashCode() : 0);
        result = 31 * result + (groupLeagueRankingList != null ? groupLeagueRankingList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataGroupLeagueRanking{" +
                "divisionName='" + divisionName + '\'' +
                ", remainingGame='" + remainingGame + '\'' +
                ", groupRankingList=" + groupLeagueRankingList +
                '}';
    }
}
