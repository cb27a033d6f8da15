/*
 * Wraps the mission list sent in JSON under MissionList, read by Gson and exposed read-only
 * through one getter. equals, hashCode and toString delegate to the list, so two instances are
 * equal exactly when both lists are null or equal element by element.
 */
package com.zallador.besteleven.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppDataMission implements Serializable {

    private static final long serialVersionUID= 928474830202847565L;

    // ミッションリスト
    @SerializedName("MissionList")
    private List<Mission> missionList;

    public List<Mission> getMissionList() {
        return missionList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppDataMission that = (AppDataMission) o;

        return missionList != null ? missionList.equals(that.missionList) : that.missionList == null;

    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract; equals
        // also tells the two apart.
        return missionList != null ? missionList.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppDataMission{" +
                "missionList=" + missionList +
                '}';
    }
}
