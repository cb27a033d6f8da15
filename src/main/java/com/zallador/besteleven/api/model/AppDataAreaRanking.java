/*
 * Payload of an area ranking response: the event id, a reward URL, and two lists of
 * AreaRankingMine entries, keyed AreaRankingMineList and AreaUserRankingUpperList. Gson fills the
 * fields, and equals, hashCode and toString cover all four. List comparison is delegated to
 * List.equals, which is order-sensitive and relies on AreaRankingMine's own equals.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAreaRanking implements Serializable{

    /**
     * Same numeric id as AppDataAreaGameTargetUser; serial ids only need to match within one
     * class, so this does not tie the two together.
     */
    private static final long serialVersionUID = 6597956517112844300L;

    @SerializedName("EventId")
    private int eventId;
    @SerializedName("UserRewardUrl")
    private String userRewardUrl;
    @SerializedName("AreaRankingMineList")
    private List<AreaRankingMine> areaRankingMineList;
    @SerializedName("AreaUserRankingUpperList")
    private List<AreaRankingMine> areaUserRankingUpperList;

    public int getEventId() {
        return eventId;
    }

    /**
     * Returns userRewardUrl; the getter is spelled getUserRewardURl, and toString uses the same
     * spelling.
     */
    public String getUserRewardURl() {
        return userRewardUrl;
    }

    public List<AreaRankingMine> getAreaRankingMineList() {
        return areaRankingMineList;
    }

    public List<AreaRankingMine> getAreaUserRankingUpperList() {
        return areaUserRankingUpperList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataAreaRanking that = (AppDataAreaRanking) o;

        if (eventId != that.eventId) return false;
        if (areaRankingMineList != null ? !areaRankingMineList.equals(that.areaRankingMineList) : that.areaRankingMineList != null)
            return false;
        if (areaUserRankingUpperList != null ? !areaUserRankingUpperList.equals(that.areaUserRankingUpperList) : that.areaUserRankingUpperList != null)
            return false;
        return userRewardUrl != null ? userRewardUrl.equals(that.userRewardUrl) : that.userRewardUrl == null;

    }

    @Override
    public int hashCode() {
        // Starts from eventId, so with event 2 and every other field null, the steps give 2, 62,
        // 1922, then 59582.
        int result = eventId;
        result = 31 * result + (userRewardUrl != null ? userRewardUrl.hashCode() : 0);
        result = 31 * result + (areaRankingMineList != null ? areaRankingMineList.hashCode() : 0);
        result = 31 * result + (areaUserRankingUpperList != null ? areaUserRankingUpperList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataAreaRanking{" +
                "eventId=" + eventId +
                ", userRewardURl='" + userRewardUrl + '\'' +
                ", areaRankingMineList=" + areaRankingMineList +
                ", areaUserRankingUpperList=" + areaUserRankingUpperList +
                '}';
    }
}
