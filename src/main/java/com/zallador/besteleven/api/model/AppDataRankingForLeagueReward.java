/*
 * Holds one league reward ranking read from JSON: a league id, a description, two help ids and a
 * list of LeagueRankingReward entries. Gson sets every field through its @SerializedName key, and
 * the getters are the only way out. equals and hashCode cover the same five fields, so equal
 * objects share a hash.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForLeagueReward extends BaseAppData {

    private static final long serialVersionUID = -4056594105055721230L;

    /**
     * Left at 0 by Gson when the JSON has no "LeagueId" key, so 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName("LeagueId")
    private int leagueId;

    @SerializedName("Description")
    private String description;

    @SerializedName("HelpId")
    private int helpId;

    @SerializedName("HelpDetailId")
    private int helpDetailId;

    @SerializedName("LeagueRankingRewardList")
    private List<LeagueRankingReward> leagueRankingRewardList;

    public int getLeagueId() {
        return leagueId;
    }

    public String getDescription() {
        return description;
    }

    public List<LeagueRankingReward> getLeagueRankingRewardList() {
        return leagueRankingRewardList;
    }

    public int getHelpId() {
        return helpId;
    }

    public int getHelpDetailId() {
        return helpDetailId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataRankingForLeagueReward that = (AppDataRankingForLeagueReward) o;

        // The int comparisons run first, so the string and list checks are reached only when all
        // three ids agree.
        if (leagueId != that.leagueId) return false;
        if (helpId != that.helpId) return false;
        if (helpDetailId != that.helpDetailId) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return !(leagueRankingRewardList != null ? !leagueRankingRewardList.equals(that.leagueRankingRewardList) : that.leagueRankingRewardList != null);

    }

    @Override
    public int hashCode() {
        // Seeds the hash with leagueId. For example, leagueId 2, a null description, helpId 1,
        // helpDetailId 0 and a null list give 62, 1923, 59613, then 1848003.
        int result = leagueId;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + helpId;
        result = 31 * result + helpDetailId;
        result = 31 * result + (leagueRankingRewardList != null ? leagueRankingRewardList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Wraps the description in single quotes, so a null description prints as 'null', the same
        // as the literal text "null".
        return "AppDataRankingForLeagueReward{" +
                "leagueId=" + leagueId +
                ", description='" + description + '\'' +
                ", helpId=" + helpId +
                ", helpDetailId=" + helpDetailId +
                ", leagueRankingRewardList=" + leagueRankingRewardList +
                '}';
    }
}
