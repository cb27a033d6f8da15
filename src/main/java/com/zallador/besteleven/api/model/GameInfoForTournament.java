/*
 * Describes one tournament match as parsed by Gson: a match id, a schedule detail id, the pairing
 * name and the teams in it. Read-only getters return the parsed values; equals and hashCode use
 * all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * トーナメントのゲーム情報。<br>
 */
public class GameInfoForTournament implements Serializable {

    private static final long serialVersionUID = -3557092294134508644L;

    @SerializedName("MatchId")
    private int matchId;

    /**
     * スケジュール詳細のID。<br>
     */
    @SerializedName("ScheduleDetailId")
    private int scheduleMatchId;

    /**
     * 対戦カード名。<br>
     */
    @SerializedName("PairingsName")
    private String pairingsName;

    @SerializedName("TeamList")
    private List<Team> teamList;


    public int getMatchId() {
        return matchId;
    }

    /**
     * Returns the value read from the JSON key ScheduleDetailId; renaming the field alone keeps
     * that binding, since the key comes from the annotation.
     */
    public int getScheduleMatchId() {
        return scheduleMatchId;
    }

    public String getPairingsName() {
        return pairingsName;
    }

    public List<Team> getTeamList() {
        return teamList;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        GameInfoForTournament that = (GameInfoForTournament) o;

        if (matchId != that.matchId) return false;
        if (scheduleMatchId != that.scheduleMatchId) return false;
        if (pairingsName != null ? !pairingsName.equals(that.pairingsName) : that.pairingsName != null)
            return false;
        // Team lists match only with equal elements in the same order, each compared by Team's
        // equals.
        return !(teamList != null ? !teamList.equals(that.teamList) : that.teamList != null);

    }

    @Override
    public int hashCode() {
        // Example: matchId 3, scheduleMatchId 5, and a null name and list give 3, then 98, then
        // 3038, then 94178.
        int result = matchId;
        result = 31 * result + scheduleMatchId;
        result = 31 * result + (pairingsName != null ? pairingsName.hashCode() : 0);
        result = 31 * result + (teamList != null ? teamList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GameInfoForTournament{" +
                "matchId=" + matchId +
                ", scheduleMatchId=" + scheduleMatchId +
                ", pairingsName='" + pairingsName + '\'' +
                ", teamList=" + teamList +
                '}';
    }
}
