/*
 * Holds a short form of a player's position and skill data, filled by Gson from the JSON keys in
 * the annotations and exposed through getters only.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No equals or hashCode is defined, so two instances compare by identity even when decoded from
 * the same JSON.
 */
public class PlayerShort implements Serializable {
    private static final long serialVersionUID = 8785865553542797709L;

    @SerializedName("PositionId")
    private int positionId;

    @SerializedName("BestPosition")
    private int[] bestPosition;

    @SerializedName("BetterPosition")
    private int[] betterPosition;

    @SerializedName("PlayerNameShorten")
    private String playerNameShorten;

    @SerializedName("SkillIdList")
    private int[] skillIdList;

    public PlayerShort() {
    }

    public int getPositionId() {
        return positionId;
    }

    public int[] getBestPosition() {
        return bestPosition;
    }

    public int[] getBetterPosition() {
        return betterPosition;
    }

    public String getPlayerNameShorten() {
        return playerNameShorten;
    }

    public int[] getSkillIdList() {
        return skillIdList;
    }
}
