/*
 * Holds one team as shown in a tournament bracket: its id, name, captain image, and two flags.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.zallador.besteleven.api.model.Image;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TournamentTeamInfo implements Serializable {

    @SerializedName("TeamId")
    private int teamId;

    @SerializedName("TeamName")
    private String teamName;

    /**
     * Uses the Image type from the shared model package and stays null if the reply omits
     * CaptainImage.
     */
    @SerializedName("CaptainImage")
    private Image captainImage;

    @SerializedName("IsMine")
    private boolean isMine;

    /**
     * Gson fills the flag from IsLose. It stays false when the key is absent.
     */
    @SerializedName("IsLose")
    private boolean isLose;

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Image getCaptainImage() {
        return captainImage;
    }

    public boolean isMine() {
        return isMine;
    }

    public boolean isLose() {
        return isLose;
    }
}
