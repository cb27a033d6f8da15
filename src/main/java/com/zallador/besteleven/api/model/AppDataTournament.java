/*
 * Holds tournament data from JSON: division and round ids plus lists of division info and
 * tournament info entries. Gson fills them, and they are exposed only through getters. There is no
 * equals or hashCode, so instances compare by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataTournament implements Serializable {

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("DivisionId")
    private int divisionId;
    @SerializedName("RoundId")
    private int roundId;
    @SerializedName("DivisionInfoList")
    private List<DivisionInfo> divisionInfoList;
    @SerializedName("TournamentInfoList")
    private List<TournamentInfo> tournamentInfoList;

    public int getDivisionId() {
        return divisionId;
    }

    public int getRoundId() {
        return roundId;
    }

    public List<DivisionInfo> getDivisionInfoList() {
        return divisionInfoList;
    }

    public List<TournamentInfo> getTournamentInfoList() {
        return tournamentInfoList;
    }
}
