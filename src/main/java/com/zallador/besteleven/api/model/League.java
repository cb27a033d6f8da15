/*
 * League standing parsed by Gson: LeagueType as a raw int, its display name, and LeagueRank, with
 * absent numbers reading 0.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class League implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("LeagueType")
    private int leagueType;
    @SerializedName("LeagueName")
    private String leagueName;
    @SerializedName("LeagueRank")
    private int leagueRank;

    public int getLeagueType() {
        return leagueType;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public int getLeagueRank() {
        return leagueRank;
    }
}
