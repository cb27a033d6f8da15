/*
 * Holds a supporter reward ranking read from JSON: a description, two help ids and a list of
 * RankingList entries. Gson populates the fields by their annotated keys. The getters return the
 * stored values, and equals and hashCode agree over all four fields.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForSupporterReward extends BaseAppData {

    private static final long serialVersionUID = -8644584832975089747L;

    @SerializedName("Description")
    private String description;

    @SerializedName("HelpId")
    private int helpId;

    @SerializedName("HelpDetailId")
    private int helpDetailId;

    /**
     * Each element of the "RankingList" JSON array becomes one RankingList object. The field is
     * null when the key is missing.
     */
    @SerializedName("RankingList")
    private List<RankingList> rankingList;

    public String getDescription() {
        return description;
    }

    public List<RankingList> getRankingList() {
        return rankingList;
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

        AppDataRankingForSupporterReward that = (AppDataRankingForSupporterReward) o;

        // The ids are checked before the description and list, which are the only comparisons that
        // can call other classes' equals.
        if (helpId != that.helpId) return false;
        if (helpDetailId != that.helpDetailId) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return !(rankingList != null ? !rankingList.equals(that.rankingList) : that.rankingList != null);

    }

    @Override
    public int hashCode() {
        // For example, a null description, helpId 5, helpDetailId 2 and a null list give 0, 5,
        // 157, then 4867.
        int result = description != null ? description.hashCode() : 0;
        result = 31 * result + helpId;
        result = 31 * result + helpDetailId;
        result = 31 * result + (rankingList != null ? rankingList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataRankingForSupporterReward{" +
                "description='" + description + '\'' +
                ", helpId=" + helpId +
                ", helpDetailId=" + helpDetailId +
                ", rankingList=" + rankingList +
                '}';
    }
}
