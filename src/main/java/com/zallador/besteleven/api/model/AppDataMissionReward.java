/*
 * Carries two lists from one JSON response, missions and mission rewards, which Gson fills from
 * the MissionList and MissionRewardList keys. Nothing here ties the two lists together by index or
 * size, and each is read through its own getter. Equality and hashing combine both lists in order.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataMissionReward implements Serializable {

    private static final long serialVersionUID = 3677333225578769873L;

    @SerializedName("MissionList")
    private List<Mission> missionList;

    @SerializedName("MissionRewardList")
    private List<MissionReward> missionRewardList;

    public List<Mission> getMissionList() {
        return missionList;
    }

    public List<MissionReward> getMissionRewardList() {
        return missionRewardList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataMissionReward that = (AppDataMissionReward) o;

        if (missionList != null ? !missionList.equals(that.missionList) : that.missionList != null)
            return false;
        return missionRewardList != null ? missionRewardList.equals(that.missionRewardList) : that.missionRewardList == null;

    }

    @Override
    public int hashCode() {
        int result = missionList != null ? missionList.hashCode() : 0;
        // With missionList null and missionRewardList hashing to h, the result is 31 × 0 + h = h.
        // With missionRewardList null and missionList hashing to h, the result is 31 × h, so the
        // order of the two terms matters.
        result = 31 * result + (missionRewardList != null ? missionRewardList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AppDataMissionReward{" +
                "missionList=" + missionList +
                ", missionRewardList=" + missionRewardList +
                '}';
    }
}
