/*
 * League history for one league type, parsed by Gson: its type, name and a list of
 * LeagueHistoryDetail entries.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LeagueHistory implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("LeagueType")
    private int leagueType;
    @SerializedName("LeagueName")
    private String leagueName;
    /**
     * Null when the key is absent rather than an empty list, so check before iterating.
     */
    @SerializedName("LeagueHistoryDetailList")
    private List<LeagueHistoryDetail> leagueHistoryDetailList;

    public int getLeagueType() {
        return leagueType;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public List<LeagueHistoryDetail> getLeagueHistoryDetailList() {
        return leagueHistoryDetailList;
    }
}
