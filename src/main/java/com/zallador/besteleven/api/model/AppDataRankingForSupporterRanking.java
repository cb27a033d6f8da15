/*
 * Holds supporter ranking data read from JSON: a page number, a description, two help ids and a
 * SupporterRanking list taken from "TeamList". Gson fills the fields and the getters return them
 * unchanged. Because pageNum takes part in equals and hashCode, results with different page
 * numbers never count as equal.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForSupporterRanking extends BaseAppData {

    private static final long serialVersionUID = -2395881120144442058L;

    /**
     * Gson leaves this at 0 when the key is absent.
     */
    @SerializedName("PageNum")
    private int pageNum;

    @SerializedName("Description")
    private String description;

    @SerializedName("HelpId")
    private int helpId;

    @SerializedName("HelpDetailId")
    private int helpDetailId;

    @SerializedName("TeamList")
    private List<SupporterRanking> teamList;

    public int getPageNum() {
        return pageNum;
    }

    public String getDescription() {
        return description;
    }

    public List<SupporterRanking> getTeamList() {
        return teamList;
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

        AppDataRankingForSupporterRanking that = (AppDataRankingForSupporterRanking) o;

        // The same team list with a different page number still makes the objects unequal.
        if (pageNum != that.pageNum) return false;
        if (helpId != that.helpId) return false;
        if (helpDetailId != that.helpDetailId) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        return !(teamList != null ? !teamList.equals(that.teamList) : that.teamList != null);

    }

    @Override
    public int hashCode() {
        // For example, pageNum 1, a null description, zero ids and a null team list give 1, 31,
        // 961, 29791, then 923521.
        int result = pageNum;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + helpId;
        result = 31 * result + helpDetailId;
        result = 31 * result + (teamList != null ? teamList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataRankingForSupporterRanking{" +
                "pageNum=" + pageNum +
                ", description='" + description + '\'' +
                ", helpId=" + helpId +
                ", helpDetailId=" + helpDetailId +
                ", teamList=" + teamList +
                '}';
    }
}
