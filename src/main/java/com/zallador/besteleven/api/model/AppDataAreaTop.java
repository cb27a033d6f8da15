/*
 * Payload for the top screen of an area event. It holds the event id, area name, rank and points,
 * the player's rank, win points and goal difference, and the event window as raw date strings. It
 * also holds a status code, header and map images, a URL, earned rewards, per-area details and an
 * area ranking list. Gson fills every field from the annotated keys, and the class offers only
 * getters. equals, hashCode and toString each cover all seventeen fields, so any added or removed
 * field must be mirrored in all three.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataAreaTop implements Serializable {

    /**
     * Same value as AppDataAllSkill's id; each class's id is checked only against streams of that
     * same class.
     */
    private static final long serialVersionUID = -4110299928166282714L;

    @SerializedName("EventId")
    private int eventId;
    @SerializedName("AreaName")
    private String areaName;
    @SerializedName("AreaRank")
    private int areaRank;
    @SerializedName("AreaPoint")
    private int areaPoint;
    /**
     * Held as a long while areaPoint is an int, so the total can exceed the int range.
     */
    @SerializedName("AreaTotalPoint")
    private long areaTotalPoint;
    @SerializedName("UserRank")
    private int userRank;
    @SerializedName("WinPoint")
    private int winPoint;
    @SerializedName("GoalDifference")
    private int goalDifference;
    /**
     * FromDate and ToDate stay as received text; nothing here parses or orders them.
     */
    @SerializedName("FromDate")
    private String fromDate;
    @SerializedName("ToDate")
    private String toDate;
    /**
     * The status is kept as a plain int code, and this class gives it no meaning.
     */
    @SerializedName("EventStatus")
    private int eventStatus;
    @SerializedName("HeaderImageList")
    private List<Image> headerImageList;
    @SerializedName("MapImage")
    private Image mapImage;
    @SerializedName("Url")
    private String url;
    /**
     * The JSON key is GetRewardList, while the field and getter drop the Get prefix.
     */
    @SerializedName("GetRewardList")
    private List<Reward> rewardList;
    @SerializedName("AreaDetailInfoList")
    private List<AreaDetailInfo> areaDetailInfoList;
    /**
     * The field name is singular but it holds a list; getAreaGameAreaRanking returns the whole
     * list.
     */
    @SerializedName("AreaGameAreaRankingList")
    private List<AreaGameAreaRanking> areaGameAreaRanking;

    public int getEventId() {
        return eventId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaRank() {
        return areaRank;
    }

    public int getAreaPoint() {
        return areaPoint;
    }

    public long getAreaTotalPoint() {
        return areaTotalPoint;
    }

    public int getUserRank() {
        return userRank;
    }

    public int getWinPoint() {
        return winPoint;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public int getEventStatus() {
        return eventStatus;
    }

    public List<Image> getHeaderImageList() {
        return headerImageList;
    }

    public Image getMapImage() {
        return mapImage;
    }

    public String getUrl() {
        return url;
    }

    public List<Reward> getRewardList() {
        return rewardList;
    }

    public List<AreaDetailInfo> getAreaDetailInfoList() {
        return areaDetailInfoList;
    }

    public List<AreaGameAreaRanking> getAreaGameAreaRanking() {
        return areaGameAreaRanking;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataAreaTop topAreaInfo = (AppDataAreaTop) o;

        // Every primitive field is compared before any object field, so a mismatch in a number
        // returns false without touching the lists.
        if (areaPoint != topAreaInfo.areaPoint) return false;
        if (areaRank != topAreaInfo.areaRank) return false;
        if (areaTotalPoint != topAreaInfo.areaTotalPoint) return false;
        if (eventId != topAreaInfo.eventId) return false;
        if (eventStatus != topAreaInfo.eventStatus) return false;
        if (goalDifference != topAreaInfo.goalDifference) return false;
        if (userRank != topAreaInfo.userRank) return false;
        if (winPoint != topAreaInfo.winPoint) return false;
        // List fields compare through List.equals, which needs the same size and equal elements in
        // the same order, so a reordered list makes the objects unequal.
        if (areaDetailInfoList != null ? !areaDetailInfoList.equals(topAreaInfo.areaDetailInfoList) : topAreaInfo.areaDetailInfoList != null)
            return false;
        if (areaGameAreaRanking != null ? !areaGameAreaRanking.equals(topAreaInfo.areaGameAreaRanking) : topAreaInfo.areaGameAreaRanking != null)
            return false;
        if (areaName != null ? !areaName.equals(topAreaInfo.areaName) : topAreaInfo.areaName != null)
            return false;
        if (fromDate != null ? !fromDate.equals(topAreaInfo.fromDate) : topAreaInfo.fromDate != null)
            return false;
        if (headerImageList != null ? !headerImageList.equals(topAreaInfo.headerImageList) : topAreaInfo.headerImageList != null)
            return false;
        if (mapImage != null ? !mapImage.equals(topAreaInfo.mapImage) : topAreaInfo.mapImage != null)
            return false;
        if (rewardList != null ? !rewardList.equals(topAreaInfo.rewardList) : topAreaInfo.rewardList != null)
            return false;
        if (toDate != null ? !toDate.equals(topAreaInfo.toDate) : topAreaInfo.toDate != null)
            return false;
        return url != null ? url.equals(topAreaInfo.url) : topAreaInfo.url == null;

    }

    @Override
    public int hashCode() {
        // Hash order follows declaration order, unlike equals, which checks primitives first; only
        // the set of fields has to agree between the two, not the order.
        int result = eventId;
        result = 31 * result + (areaName != null ? areaName.hashCode() : 0);
        result = 31 * result + areaRank;
        result = 31 * result + areaPoint;
        // Folds the 64-bit total into 32 bits by XOR of its high and low halves. For 4294967297 (2
        // to the 32nd plus 1), both halves are 1, so the contribution is 0.
        result = 31 * result + (int) (areaTotalPoint ^ (areaTotalPoint >>> 32));
        result = 31 * result + userRank;
        result = 31 * result + winPoint;
        result = 31 * result + goalDifference;
        result = 31 * result + (fromDate != null ? fromDate.hashCode() : 0);
        result = 31 * result + (toDate != null ? toDate.hashCode() : 0);
        result = 31 * result + eventStatus;
        result = 31 * result + (headerImageList != null ? headerImageList.hashCode() : 0);
        result = 31 * result + (mapImage != null ? mapImage.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (rewardList != null ? rewardList.hashCode() : 0);
        result = 31 * result + (areaDetailInfoList != null ? areaDetailInfoList.hashCode() : 0);
        result = 31 * result + (areaGameAreaRanking != null ? areaGameAreaRanking.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints lists and images through their own toString, so the output grows with list sizes.
        return "AppDataAreaTop{" +
                "eventId=" + eventId +
                ", areaName='" + areaName + '\'' +
                ", areaRank=" + areaRank +
                ", areaPoint=" + areaPoint +
                ", areaTotalPoint=" + areaTotalPoint +
                ", userRank=" + userRank +
                ", winPoint=" + winPoint +
                ", goalDifference=" + goalDifference +
                ", fromDate='" + fromDate + '\'' +
                ", toDate='" + toDate + '\'' +
                ", eventStatus=" + eventStatus +
                ", headerImageList=" + headerImageList +
                ", mapImage=" + mapImage +
                ", url='" + url + '\'' +
                ", rewardList=" + rewardList +
                ", areaDetailInfoList=" + areaDetailInfoList +
                ", areaGameAreaRanking=" + areaGameAreaRanking +
                '}';
    }
}
