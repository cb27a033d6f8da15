/*
 * Holds a user's win, loss and draw counts, overall and separately for practice, friendly and
 * league matches, plus a league name and a list of LeagueHistory entries, all parsed from JSON by
 * Gson. The class extends BaseAppData, yet equals and hashCode look only at the fourteen fields
 * declared here and never call the superclass versions. Nothing in the class sums the per-mode
 * counts or checks them against the overall totals, so each value is exactly what the JSON held.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRanking extends BaseAppData {

    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("TotalWinNum")
    private int totalWinNum;

    @SerializedName("TotalLoseNum")
    private int totalLoseNum;

    @SerializedName("TotalDrawNum")
    private int totalDrawNum;

    @SerializedName("TotalPracticeWinNum")
    private int totalPracticeWinNum;

    @SerializedName("TotalPracticeLoseNum")
    private int totalPracticeLoseNum;

    @SerializedName("TotalPracticeDrawNum")
    private int totalPracticeDrawNum;

    @SerializedName("TotalFriendlyMatchWinNum")
    private int totalFriendlyMatchWinNum;

    @SerializedName("TotalFriendlyMatchLoseNum")
    private int totalFriendlyMatchLoseNum;

    @SerializedName("TotalFriendlyMatchDrawNum")
    private int totalFriendlyMatchDrawNum;

    @SerializedName("TotalLeagueWinNum")
    private int totalLeagueWinNum;

    @SerializedName("TotalLeagueLoseNum")
    private int totalLeagueLoseNum;

    @SerializedName("TotalLeagueDrawNum")
    private int totalLeagueDrawNum;

    /**
     * Bound to the JSON key LeagueList, while the field name adds History; tracing the payload
     * needs the key, not the field name.
     */
    @SerializedName("LeagueList")
    private List<LeagueHistory> leagueHistoryList;

    @SerializedName("LeagueName")
    private String leagueName;

    public int getTotalWinNum() {
        return totalWinNum;
    }

    public int getTotalLoseNum() {
        return totalLoseNum;
    }

    public int getTotalDrawNum() {
        return totalDrawNum;
    }

    public int getTotalPracticeWinNum() {
        return totalPracticeWinNum;
    }

    public int getTotalPracticeLoseNum() {
        return totalPracticeLoseNum;
    }

    public int getTotalPracticeDrawNum() {
        return totalPracticeDrawNum;
    }

    public int getTotalFriendlyMatchWinNum() {
        return totalFriendlyMatchWinNum;
    }

    public int getTotalFriendlyMatchLoseNum() {
        return totalFriendlyMatchLoseNum;
    }

    public int getTotalFriendlyMatchDrawNum() {
        return totalFriendlyMatchDrawNum;
    }

    public int getTotalLeagueWinNum() {
        return totalLeagueWinNum;
    }

    public int getTotalLeagueLoseNum() {
        return totalLeagueLoseNum;
    }

    public int getTotalLeagueDrawNum() {
        return totalLeagueDrawNum;
    }

    public List<LeagueHistory> getLeagueHistoryList() {
        return leagueHistoryList;
    }

    public String getLeagueName() {
        return leagueName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an instance of a further subclass is never
        // equal to a plain AppDataRanking, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        AppDataRanking that = (AppDataRanking) o;

        if (totalWinNum != that.totalWinNum) return false;
        if (totalLoseNum != that.totalLoseNum) return false;
        if (totalDrawNum != that.totalDrawNum) return false;
        if (totalPracticeWinNum != that.totalPracticeWinNum) return false;
        if (totalPracticeLoseNum != that.totalPracticeLoseNum) return false;
        if (totalPracticeDrawNum != that.totalPracticeDrawNum) return false;
        if (totalFriendlyMatchWinNum != that.totalFriendlyMatchWinNum) return false;
        if (totalFriendlyMatchLoseNum != that.totalFriendlyMatchLoseNum) return false;
        if (totalFriendlyMatchDrawNum != that.totalFriendlyMatchDrawNum) return false;
        if (totalLeagueWinNum != that.totalLeagueWinNum) return false;
        if (totalLeagueLoseNum != that.totalLeagueLoseNum) return false;
        if (totalLeagueDrawNum != that.totalLeagueDrawNum) return false;
        // The history list is compared null-safely and in order through List.equals, so two nulls
        // match, while reordered entries do not.
        if (leagueHistoryList != null ? !leagueHistoryList.equals(that.leagueHistoryList) : that.leagueHistoryList != null)
            return false;
        return leagueName != null ? leagueName.equals(that.leagueName) : that.leagueName == null;

    }

    @Override
    public int hashCode() {
        // Seeded with totalWinNum, the first field, rather than 0. For example, 3 wins, 1 loss and
        // 0 draws give 3, then 31 × 3 + 1 = 94, then 31 × 94 + 0 = 2914. The remaining eleven
        // fields keep multiplying by 31, wrapping on int overflow.
        int result = totalWinNum;
        result = 31 * result + totalLoseNum;
        result = 31 * result + totalDrawNum;
        result = 31 * result + totalPracticeWinNum;
        result = 31 * result + totalPracticeLoseNum;
        result = 31 * result + totalPracticeDrawNum;
        result = 31 * result + totalFriendlyMatchWinNum;
        result = 31 * result + totalFriendlyMatchLoseNum;
        result = 31 * result + totalFriendlyMatchDrawNum;
        result = 31 * result + totalLeagueWinNum;
        result = 31 * result + totalLeagueLoseNum;
        result = 31 * result + totalLeagueDrawNum;
        result = 31 * result + (leagueHistoryList != null ? leagueHistoryList.hashCode() : 0);
        result = 31 * result + (leagueName != null ? leagueName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The history list prints through List.toString, which calls each LeagueHistory element's
        // toString, so the output's detail depends on that type.
        return "AppDataRanking{" +
                "totalWinNum=" + totalWinNum +
                ", totalLoseNum=" + totalLoseNum +
                ", totalDrawNum=" + totalDrawNum +
                ", totalPracticeWinNum=" + totalPracticeWinNum +
                ", totalPracticeLoseNum=" + totalPracticeLoseNum +
                ", totalPracticeDrawNum=" + totalPracticeDrawNum +
                ", totalFriendlyMatchWinNum=" + totalFriendlyMatchWinNum +
                ", totalFriendlyMatchLoseNum=" + totalFriendlyMatchLoseNum +
                ", totalFriendlyMatchDrawNum=" + totalFriendlyMatchDrawNum +
                ", totalLeagueWinNum=" + totalLeagueWinNum +
                ", totalLeagueLoseNum=" + totalLeagueLoseNum +
                ", totalLeagueDrawNum=" + totalLeagueDrawNum +
                ", leagueHistoryList=" + leagueHistoryList +
                ", leagueName='" + leagueName + '\'' +
                '}';
    }
}
