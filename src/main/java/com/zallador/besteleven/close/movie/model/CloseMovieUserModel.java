/*
 * Holds a team name and a nickname, which Gson maps from TeamName and NickName. Both values are
 * set once in the constructor and are only read afterward.
 */
package com.zallador.besteleven.close.movie.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CloseMovieUserModel implements Serializable
{
    @SerializedName("TeamName")
    private String teamName;

    @SerializedName("NickName")
    private String nickName;

    public CloseMovieUserModel(String teamName, String nickName)
    {
        this.teamName = teamName;
        this.nickName = nickName;
    }

    public String getTeamName()
    {
        return teamName;
    }

    public String getNickName()
    {
        return nickName;
    }
}
