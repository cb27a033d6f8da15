/*
 * Holds one team's standing in a section as decoded by Gson.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TeamInfo implements Serializable {

    /**
     * The rank and every tally below arrive as display strings and are returned unparsed. Sorting
     * or arithmetic needs the caller to convert them first.
     */
    @SerializedName("RankStr")
    private String rankStr;

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("WinPointStr")
    private String winPointStr;

    @SerializedName("WinCountStr")
    private String winCountStr;

    @SerializedName("LoseCountStr")
    private String loseCountStr;

    @SerializedName("DrawCountStr")
    private String drawCountStr;

    @SerializedName("GoalCountStr")
    private String goalCountStr;

    @SerializedName("AllGoalCountStr")
    private String allGoalCountStr;

    /**
     * True for the team flagged as the user's own in the reply. It stays false if the key is
     * missing.
     */
    @SerializedName("IsMine")
    private boolean isMine;

    /**
     * The only numeric field. It defaults to 0 when the reply omits TeamId.
     */
    @SerializedName("TeamId")
    private int teamId;

    public String getRankStr() {
        return rankStr;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWinPointStr() {
        return winPointStr;
    }

    public String getWinCountStr() {
        return winCountStr;
    }

    public String getLoseCountStr() {
        return loseCountStr;
    }

    public String getDrawCountStr() {
        return drawCountStr;
    }

    public String getGoalCountStr() {
        return goalCountStr;
    }

    public String getAllGoalCountStr() {
        return allGoalCountStr;
    }

    public boolean isMine() {
        return isMine;
    }

    public int getTeamId() {
        return teamId;
    }
}
