/*
 * One league history entry parsed by Gson: its name, the best rank reached, and three separate
 * counts for first, second and third places.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeagueHistoryDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("LeagueDetailName")
    private String leagueDetailName;
    @SerializedName("BestRank")
    private int bestRank;
    /**
     * Each of the three counts comes from its own key; a missing one gives 0 on its own.
     */
    @SerializedName("FirstRankNum")
    private int firstRankNum;
    @SerializedName("SecondRankNum")
    private int secondRankNum;
    @SerializedName("ThirdRankNum")
    private int thirdRankNum;

    public String getLeagueDetailName() {
        return leagueDetailName;
    }

    public int getBestRank() {
        return bestRank;
    }

    public int getFirstRankNum() {
        return firstRankNum;
    }

    public int getSecondRankNum() {
        return secondRankNum;
    }

    public int getThirdRankNum() {
        return thirdRankNum;
    }
}
