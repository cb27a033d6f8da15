/*
 * Gson fills a game result string and a list of per-team tournament info from the GameResult and
 * TeamInfoList keys. The class is read-only afterwards and compares by identity.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// ゲーム詳細を返すクラス

public class AppDataTournamentGameDetail implements Serializable {

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("GameResult")
    private String gameResult;
    @SerializedName("TeamInfoList")
    private List<TeamInfoTournament> teamInfoList;

    public String getGameResult() {
        return gameResult;
    }

    public List<TeamInfoTournament> getTeamInfoList() {
        return teamInfoList;
    }
}
