package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One team's row in an area ranking: its place, area points and match record.
 */
public class AreaRankingMine implements Serializable {

    @SerializedName("Rank")
    private int rank;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("AreaPoint")
    private int areaPoint;

    @SerializedName("TotalGameNum")
    private int totalGameNum;

    @SerializedName("TotalWinNum")
    private int totalWinNum;

    @SerializedName("TotalLoseNum")
    private int totalLoseNum;

    @SerializedName("TotalDrawNum")
    private int totalDrawNum;

    @SerializedName("IsMine")
    private boolean mine;

    public int getRank() {
        return rank;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getAreaPoint() {
        return areaPoint;
    }

    public int getTotalGameNum() {
        return totalGameNum;
    }

    public int getTotalWinNum() {
        return totalWinNum;
    }

    public int getTotalLoseNum() {
        return totalLoseNum;
    }

    public int getTotalDrawNum() {
        return totalDrawNum;
    }

    public boolean isMine() {
        return mine;
    }
}
