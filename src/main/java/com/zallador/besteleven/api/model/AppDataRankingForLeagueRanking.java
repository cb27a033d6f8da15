/*
 * Carries two LeagueRanking lists from one JSON response, read from "DetailRankingList" and
 * "FriendDetailRankingList". Gson fills them, and getters expose them. Both lists take part in
 * equals and hashCode, so LeagueRanking's own equals and hashCode decide the outcome.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForLeagueRanking extends BaseAppData {

    private static final long serialVersionUID = 6878304048974474784L;

    @SerializedName("DetailRankingList")
    private List<LeagueRanking> leagueRankingList;

    @SerializedName("FriendDetailRankingList")
    private List<LeagueRanking> friendLeagueRankingList;

    public List<LeagueRanking> getLeagueRankingList() {
        return leagueRankingList;
    }

    public List<LeagueRanking> getFriendLeagueRankingList() {
        return friendLeagueRankingList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataRankingForLeagueRanking that = (AppDataRankingForLeagueRanking) o;

        // List equality goes element by element in order, so the same entries in a different order
        // make the objects unequal.
        if (leagueRankingList != null ? !leagueRankingList.equals(that.leagueRankingList) : that.leagueRankingList != null)
            return false;
        return !(friendLeagueRankingList != null ? !friendLeagueRankingList.equals(that.friendLeagueRankingList) : that.friendLeagueRankingList != null);

    }

    @Override
    public int hashCode() {
        // With both lists null the hash is 0. A null friend list alone leaves the first list's
        // hash times 31.
        int result = leagueRankingList != null ? leagueRankingList.hashCode() : 0;
        result = 31 * result + (friendLeagueRankingList != null ? friendLeagueRankingList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataRankingForLeagueRanking{" +
                "leagueRankingList=" + leagueRankingList +
                ", friendLeagueRankingList=" + friendLeagueRankingList +
                '}';
    }
}
