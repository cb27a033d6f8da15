/*
 * Carries one game's id with two arrays decoded from the reply. The getters return those arrays
 * themselves rather than copies.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LegInfo implements Serializable {

    @SerializedName("GameId")
    private long gameId;

    /**
     * Stays null if the reply has no GoalList key.
     */
    @SerializedName("GoalList")
    private int[] goalList;

    @SerializedName("IsHomeList")
    private boolean[] isHomeList;

    public long getGameId() {
        return gameId;
    }

    public int[] getGoalList() {
        return goalList;
    }

    public boolean[] getIsHomeList() {
        return isHomeList;
    }
}
