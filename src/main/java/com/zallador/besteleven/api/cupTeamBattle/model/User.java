/*
 * Holds a team name and an info string for one user as decoded by Gson.
 */
package com.zallador.besteleven.api.cupTeamBattle.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("UserInfoStr")
    private String userInfoStr;

    public String getTeamName() {
        return teamName;
    }

    public String getUserInfoStr() {
        return userInfoStr;
    }
}
