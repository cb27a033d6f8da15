/*
 * Holds trophy ranking data read from JSON: a page number, two separate text fields, two help ids
 * and a TrophyRanking list from "TeamList". Gson sets every field through its annotation, and the
 * getters only return them. equals, hashCode and toString walk the same six fields, so values that
 * compare equal also hash alike.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppDataRankingForTrophyRanking extends BaseAppData {

    private static final long serialVersionUID = 1602002652790469432L;

    @SerializedName("PageNum")
    private int pageNum;

    @SerializedName("Description")
    private String description;

    /**
     * Read from "ReasonDescription" and handled apart from description, so equality needs both
     * strings to match.
     */
    @SerializedName("ReasonDescription")
    private String reasonDescription;

    @SerializedName("HelpId")
    private int helpId;

    @SerializedName("HelpDetailId")
    private int helpDetailId;

    @SerializedName("TeamList")
    private List<TrophyRanking> teamList;

    public int getPageNum() {
        return pageNum;
    }

    public String getDescription() {
        return description;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public List<TrophyRanking> getTeamList() {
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

        AppDataRankingForTrophyRanking that = (AppDataRankingForTrophyRanking) o;

        // The int fields are compared first, then each string with null treated as equal to null,
        // and the list last.
        if (pageNum != that.pageNum) return false;
        if (helpId != that.helpId) return false;
        if (helpDetailId != that.helpDetailId) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (reasonDescription != null ? !reasonDescription.equals(that.reasonDescription) : that.reasonDescription != null)
            return false;
        return !(teamList != null ? !teamList.equals(that.teamList) : that.teamList != null);

    }

    @Override
    public int hashCode() {
        // For example, pageNum 2, both strings null, zero ids and a null team list give 2, 62,
        // 1922, 59582, 1847042, then 57258302.
        int result = pageNum;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (reasonDescription != null ? reasonDescription.hashCode() : 0);
        result = 31 * result + helpId;
        result = 31 * result + helpDetailId;
        result = 31 * result + (teamList != null ? teamList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Both strings are printed in single quotes, while the team list uses List's own toString.
        return "AppDataRankingForTrophyRanking{" +
                "pageNum=" + pageNum +
                ", description='" + description + '\'' +
                ", reasonDescription='" + reasonDescription + '\'' +
                ", helpId=" + helpId +
                ", helpDetailId=" + helpDetailId +
                ", teamList=" + teamList +
                '}';
    }
}
